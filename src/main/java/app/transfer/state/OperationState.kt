package app.transfer.state

sealed class OperationState {
    data class OperationPending(val operationId: String) : OperationState()
    /**
     * message defaults to null, so OperationFailed() carries no text.
     */
    data class OperationFailed(val message: String? = null) : OperationState()
    object OperationUnknown : OperationState()
    object OperationDone : OperationState()
}
