/*
 * Turns a push notification of the type below into a typed bank payment status event, or into null
 * when any required piece is missing.
 */
package app.graphql

import app.notification.NotificationData
import app.notifications.delivery.NotificationDeliveredFactory
import app.transactions.toTransactionStatus
import app.transfer.ExternalPaymentStatusUpdated

/** Bank payment pushes (EXTERNAL_PAYMENT_STATUS_UPDATED): operationId, transactionId and the new status. */
object NOTIFICATION_FLOW_BANK_ACCOUNT : NotificationDeliveredFactory<ExternalPaymentStatusUpdated> {
    override val type = "EXTERNAL_PAYMENT_STATUS_UPDATED"

    override fun create(notificationData: NotificationData): ExternalPaymentStatusUpdated? {
        // Any missing key or unparsable status returns null at once, so no partial event is ever
        // built.
        val operationId = notificationData.info["operationId"] ?: return null
        val transactionId = notificationData.info["transactionId"] ?: return null
        val status = notificationData.toTransactionStatus() ?: return null
        return ExternalPaymentStatusUpdated(operationId, transactionId, status)
    }
}
