/*
 * UI-element constant labelled "settings", with a prebuilt static INSTANCE.
 */
package analytics.events;

public final class SettingsElement extends UiElement {
    public SettingsElement() {
        super("settings");
    }
    public static final SettingsElement INSTANCE = new SettingsElement();
}
