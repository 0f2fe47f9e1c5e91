/*
 * Immutable pair of a NotificationType and an enabled flag; toString, equals and hashCode are each
 * built from both fields.
 */
package app.api.inputs;

import text.StringBuilders;

public final class NotificationSettingInput {
    public final boolean enabled;
    public final NotificationType type;

    public NotificationSettingInput(NotificationType notificationType, boolean z) {
        this.type = notificationType;
        this.enabled = z;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("NotificationSettingInput(type=").append(this.type).append(", enabled="), this.enabled, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationSettingInput)) {
            return false;
        }
        NotificationSettingInput notificationSettingInput = (NotificationSettingInput) obj;
        // Comparing type with == is enough because each enum constant exists only once.
        return this.type == notificationSettingInput.type && this.enabled == notificationSettingInput.enabled;
    }

    @Override
    public final int hashCode() {
        // Computes type.hashCode() times 31, plus 1 when enabled or 0 when not, so a setting and
        // its toggled twin differ by exactly 1; type must be non-null here, or this throws.
        return (this.enabled ? 1 : 0) + (this.type.hashCode() * 31);
    }
}
