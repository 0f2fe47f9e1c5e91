package app.notifications.delivery

import app.notification.NotificationData
import app.payment2.MappedNotification
import app.payment2.PaymentProcessor

/**
 * One data push delivered to the app, as seen by observeDeliveredNotifications.
 */
class NotificationDelivered(val deliveredAtMillis: Long = System.currentTimeMillis())

/**
 * A push handler whose create gives one mapped type, so observeDeliveredNotifications hands its
 * collectors that type (e.g. WalletStatusUpdated).
 */
interface NotificationDeliveredFactory<out T : MappedNotification> : PaymentProcessor {
    override fun create(notificationData: NotificationData): T?
}
