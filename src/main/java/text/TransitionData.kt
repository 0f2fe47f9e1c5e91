package text

/**
 * The parts of an enter or exit transition; a part left null is not used.
 */
data class TransitionData(
	val fade: Any? = null,
	val slide: Any? = null,
	val shrink: ChangeSize? = null,
	val scale: Any? = null,
)
