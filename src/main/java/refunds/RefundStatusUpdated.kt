package refunds

import app.payment2.MappedNotification
import app.transfer.state.CardParcelable

/**
 * Payload for when a refund transaction status changes.
 */
data class RefundStatusUpdated(
    val operationId: String,
    val transactionId: String,
    val transactionStatus: CardParcelable
) : MappedNotification
