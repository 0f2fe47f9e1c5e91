package uistate

/**
 * The state of an action button: tappable, greyed out, or showing progress.
 */
sealed interface ButtonState {
    object Enabled : ButtonState

    object Disabled : ButtonState

    object Loading : ButtonState {
        /** A loading button shows its spinner alone. */
        val showLabel: Boolean = false
    }
}
