package states

/** Progress of revealing all scratch cards: not started, request running, done. */
enum class ScratchState {
    INITIAL_STATE,
    IN_PROGRESS,
    KHALAS,
}
