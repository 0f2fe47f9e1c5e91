package app.operations.mapping

import app.api.inputs.TransferStatus
import app.transfer.state.OperationState
import app.transfer.state.OperationState.OperationFailed
import app.transfer.state.OperationState.OperationPending
import app.transfer.state.OperationState.OperationUnknown

/**
 * FAILED becomes OperationFailed with no reason, COMPLETED OperationDone. The expression `when` has no
 * else branch, so a new TransferStatus constant must be mapped here before it compiles.
 */
fun TransferStatus.toOperation(operationId: String): OperationState = when (this) {
    TransferStatus.PENDING -> OperationPending(operationId)
    TransferStatus.UNKNOWN__ -> OperationUnknown
    TransferStatus.FAILED -> OperationFailed(null)
    TransferStatus.COMPLETED -> OperationState.OperationDone
}
