package app.invite.ui2

/**
 * Default onScratched that does nothing; one shared instance.
 */
object NoOpAction : () -> Unit {
  override fun invoke() {}
}
