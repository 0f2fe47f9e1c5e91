package app.transfer.state

sealed class OperationState {
    data class Pending(val operationId: String) : OperationState()
    /**
     * message defaults to null, so Failed() carries no text.
     */
    data class Failed(val message: String? = null) : OperationState()
    object OperationUnknown : OperationState()
    object OperationDone : OperationState()
}
