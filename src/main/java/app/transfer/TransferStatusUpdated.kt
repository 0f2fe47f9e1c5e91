/*
 * Notification payload for a transfer status change, whose operationId is a plain String rather
 * than OperationId.
 */
package app.transfer

import app.payment2.MappedNotification
import app.transfer.state.CardParcelable

data class TransferStatusUpdated(
    val operationId: String,
    val transactionId: String,
    val transactionStatus: CardParcelable
) : MappedNotification
