package app.invite.ui2

/**
 * Stateless singleton used as a click handler that ignores taps.
 */
object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
