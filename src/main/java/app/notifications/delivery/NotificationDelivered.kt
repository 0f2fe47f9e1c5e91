package app.notifications.delivery

/**
 * One data push delivered to the app, as seen by observeDeliveredNotifications.
 */
class NotificationDelivered(val deliveredAtMillis: Long = System.currentTimeMillis())

/**
 * Makes the NotificationDelivered value for each delivered push.
 */
fun interface NotificationDeliveredFactory {
    fun create(): NotificationDelivered
}
