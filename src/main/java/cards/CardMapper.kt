package cards

import app.api.inputs.TransactionStatus
import app.transfer.state.CardParcelable
import app.transfer.state.mapToTransactionStatus

/**
 * The status card of a transaction for its API status; an unknown status gives null.
 */
object CardMapper {
    fun toCard(status: TransactionStatus): CardParcelable? = status.mapToTransactionStatus()
}
