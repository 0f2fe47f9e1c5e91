package c3

import app.notification.NotificationData
import app.payment2.PaymentProcessor
import app.transactions.toTransactionStatus
import app.transfer.TransferStatusUpdated

/**
 * Transfer status pushes (TRANSFER_STATUS_UPDATED): operationId, transactionId and the new status.
 * A push missing any of them, or with an unknown status, is dropped.
 */
object NOTIFICATION_FLOW_DATA : PaymentProcessor {
    override val type = "TRANSFER_STATUS_UPDATED"

    override fun create(notification: NotificationData): TransferStatusUpdated? {
        val operationId = notification.info["operationId"] ?: return null
        val transactionId = notification.info["transactionId"] ?: return null
        val status = notification.toTransactionStatus() ?: return null
        return TransferStatusUpdated(operationId, transactionId, status)
    }
}
