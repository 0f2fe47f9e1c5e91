package text

/**
 * An exit transition holding the data it was built with.
 */
class ExitTransitionImpl(override val data: TransitionData) : ExitTransition()
