package app.notifications

import app.notification.NotificationData
import app.payment2.MappedNotification
import app.payment2.PaymentProcessor

object NotificationFilter {
    /** Every delivered push, whatever its type (the type filter lets all through for this one). */
    val All: PaymentProcessor = object : PaymentProcessor {
        override val type: String get() = "ALL"

        override fun create(notification: NotificationData): MappedNotification = Delivered(notification)
    }

    /** A push that arrived; its data is kept as it came. */
    data class Delivered(val data: NotificationData) : MappedNotification
}
