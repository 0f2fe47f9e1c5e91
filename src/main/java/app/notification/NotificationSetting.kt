/*
 * Pairs a setting type with a flag saying whether that setting is enabled.
 */
package app.notification

data class NotificationSetting(
    val type: NotificationSetting2,
    val enabled: Boolean
)
