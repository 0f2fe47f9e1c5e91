/*
 * Composes an exit transition from up to four optional parts: fade, slide, shrink and scale.
 */
package text

/**
 * Defines an exit transition, composed of fade, slide, shrink and scale parts.
 */
abstract class ExitTransition {
	abstract val data: TransitionData

	/**
	 * For each part, the left operand wins and the right one only fills parts that are null. For
	 * example, a fade-only transition plus one with both fade and slide keeps the left fade and
	 * takes the right slide.
	 */
	operator fun plus(exit: ExitTransitionImpl): ExitTransitionImpl {
		val old = data
		val new = exit.data
		return ExitTransitionImpl(
			TransitionData(
				fade = old.fade ?: new.fade,
				slide = old.slide ?: new.slide,
				shrink = old.shrink ?: new.shrink,
				scale = old.scale ?: new.scale,
			),
		)
	}

	override fun toString() =
		if (this == None) {
			"ExitTransition.None"
		} else {
			"ExitTransition: \n" +
				"Fade - ${data.fade?.toString()}" +
				",\nSlide - ${data.slide?.toString()}" +
				",\nShrink - ${data.shrink?.toString()}" +
				",\nScale - ${data.scale?.toString()}"
		}

	/**
	 * Equality uses data alone, so any transition with empty data equals None and prints as
	 * ExitTransition.None.
	 */
	override fun equals(other: Any?) = other is ExitTransition && other.data == data

	override fun hashCode() = data.hashCode()

	companion object {
		val None = ExitTransitionImpl(TransitionData())
	}
}
