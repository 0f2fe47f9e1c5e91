/*
 * Notification payload for an external payment, carrying its typed OperationId, transaction id and
 * status.
 */
package app.transfer

import app.payment2.MappedNotification
import app.transfer.state.CardParcelable

data class ExternalPaymentStatusUpdated(
    val operationId: OperationId,
    val transactionId: String,
    val transactionStatus: CardParcelable
) : MappedNotification
