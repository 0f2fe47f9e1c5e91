/*
 * Maps invoice status pushes to InvoiceStatusUpdatedEvent for observers that ask for this type.
 */
package app.notifications

import app.notification.NotificationData
import app.notifications.delivery.NotificationDeliveredFactory
import app.payment2.MappedNotification
import app.transactions.api.InvoiceStatusUpdatedEvent
import app.transactions.toTransactionStatus

/** Invoice status pushes (INVOICE_STATUS_UPDATED): null unless operationId, transactionId and a known status are present. */
val invoiceNotificationFilter = object : NotificationDeliveredFactory<MappedNotification> {
    override val type: String get() = "INVOICE_STATUS_UPDATED"

    override fun create(notificationData: NotificationData): MappedNotification? {
        // operationId becomes the invoice id. A missing operationId, a missing transactionId or a
        // status that toTransactionStatus can't map returns null and drops the push instead of
        // throwing.
        val invoiceId = notificationData.info["operationId"] ?: return null
        val transactionId = notificationData.info["transactionId"] ?: return null
        val status = notificationData.toTransactionStatus() ?: return null
        return InvoiceStatusUpdatedEvent(invoiceId, transactionId, status)
    }
}
