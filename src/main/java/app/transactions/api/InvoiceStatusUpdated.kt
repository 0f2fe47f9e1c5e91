/*
 * Notification payload holding an operation id, a transaction id and a transaction status.
 */
package app.transactions.api

import app.payment2.MappedNotification
import app.transfer.state.CardParcelable

data class InvoiceStatusUpdated(
    val operationId: String,
    val transactionId: String,
    val transactionStatus: CardParcelable,
): MappedNotification
