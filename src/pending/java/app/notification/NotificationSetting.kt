package app.notification

/**
 * Pairs a notification setting type with whether it is enabled.
 */
data class NotificationSetting(
    val type: NotificationSettingType,
    val enabled: Boolean
)
