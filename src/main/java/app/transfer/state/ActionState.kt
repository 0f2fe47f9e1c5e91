package app.transfer.state

/** State of a flow delegate's pending action; Idle when none runs. */
sealed class ActionState {
    object Idle : ActionState()
}
