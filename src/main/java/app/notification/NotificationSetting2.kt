package app.notification

/** The kinds of notification an account can switch on or off in the notification settings. */
enum class NotificationSetting2 {
    Promotion,
    Transaction,
}
