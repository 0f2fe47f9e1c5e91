package text

/**
 * Defines an enter transition by its parts.
 */
abstract class EnterTransition {
	abstract val data: TransitionData
}
