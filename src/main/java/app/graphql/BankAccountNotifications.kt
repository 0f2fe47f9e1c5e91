package app.graphql

import app.notification.NotificationData
import app.payment2.PaymentProcessor
import app.transactions.toTransactionStatus
import app.transfer.ExternalPaymentStatusUpdated

/** Bank payment pushes (EXTERNAL_PAYMENT_STATUS_UPDATED): operationId, transactionId and the new status. */
object NOTIFICATION_FLOW_BANK_ACCOUNT : PaymentProcessor {
    override val type = "EXTERNAL_PAYMENT_STATUS_UPDATED"

    override fun create(notification: NotificationData): ExternalPaymentStatusUpdated? {
        val operationId = notification.info["operationId"] ?: return null
        val transactionId = notification.info["transactionId"] ?: return null
        val status = notification.toTransactionStatus() ?: return null
        return ExternalPaymentStatusUpdated(operationId, transactionId, status)
    }
}
