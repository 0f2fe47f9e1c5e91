package app.invite.ui2

/**
 * Stateless singleton used as a click handler that ignores taps.
 * Default onScratched that does nothing; one shared instance.
 */
object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
