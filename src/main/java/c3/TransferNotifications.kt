package c3

import app.notification.NotificationData
import app.notifications.delivery.NotificationDeliveredFactory
import app.transactions.toTransactionStatus
import app.transfer.TransferStatusUpdated

/**
 * Transfer status pushes (TRANSFER_STATUS_UPDATED): operationId, transactionId and the new status.
 * A push missing any of them, or with an unknown status, is dropped.
 */
object NOTIFICATION_FLOW_DATA : NotificationDeliveredFactory<TransferStatusUpdated> {
    override val type = "TRANSFER_STATUS_UPDATED"

    override fun create(notificationData: NotificationData): TransferStatusUpdated? {
        val operationId = notificationData.info["operationId"] ?: return null
        val transactionId = notificationData.info["transactionId"] ?: return null
        val status = notificationData.toTransactionStatus() ?: return null
        return TransferStatusUpdated(operationId, transactionId, status)
    }
}
