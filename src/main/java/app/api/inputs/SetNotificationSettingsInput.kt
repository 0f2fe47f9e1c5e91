/*
 * Sets a list of notification settings for an account id. Equality and hash compare the id and the
 * whole settings list.
 */
package app.api.inputs

import app.graphql.n0_2

class SetNotificationSettingsInput(
    val accountId: n0_2<String>,
    val settings: kotlin.collections.List<NotificationSettingInput>
) {
    override fun toString(): String = "SetNotificationSettingsInput(" +
        "accountId=$accountId, " +
        "settings=$settings)"

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is SetNotificationSettingsInput) return false
        if (accountId != other.accountId) return false
        // The settings list compares with List semantics, so the same settings in another order
        // make the inputs unequal.
        if (settings != other.settings) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        var result = accountId.hashCode()
        result = 31 * result + (settings.hashCode())
        return result
    }
}
