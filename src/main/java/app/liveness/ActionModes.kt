package app.liveness

/**
 * The phase a LivenessAction's mode code (1..6, see ActionListener.onRecordEvent) belongs to in
 * onFaceAnalyzed: 0 while the face is being fitted (mode 1), 1 while the gesture is awaited
 * (mode 2), -1 for the other modes.
 */
object ModeGroups {
    fun groupOf(mode: Int): Int = when (mode) {
        1 -> 0
        2 -> 1
        else -> -1
    }
}

/** The name setMode logs for a mode code. */
object ModeNames {
    private val names = arrayOf("FACE_FITTING", "RECORDING", "ACTION_MET", "SUCCESS", "TIMEOUT", "STOPPED")

    fun nameOf(mode: Int): String = names.getOrNull(mode - 1) ?: mode.toString()
}
