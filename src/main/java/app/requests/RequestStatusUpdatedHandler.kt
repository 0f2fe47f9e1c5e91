package app.requests

import app.notification.NotificationData
import app.notifications.delivery.NotificationDeliveredFactory
import app.transactions.mapping.AppLogger

/** Request status pushes (REQUEST_STATUS_UPDATED): a money request was paid, declined or cancelled. */
object RequestStatusUpdatedHandler : NotificationDeliveredFactory<RequestStatusUpdated> {
    override val type = "REQUEST_STATUS_UPDATED"

    override fun create(notificationData: NotificationData): RequestStatusUpdated? = AppLogger.parseStatus(notificationData)
}
