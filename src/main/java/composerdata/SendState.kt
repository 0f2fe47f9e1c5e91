package composerdata

/** State of the send flow; it starts Initial. */
sealed class SendState {
    data class Initial(val value: Any?) : SendState()
}
