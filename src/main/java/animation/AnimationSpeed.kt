package animation

/**
 * How strong the haptic feedback of a tap or a finished step is.
 */
enum class AnimationSpeed {
    LIGHT,
    MEDIUM,
    HEAVY,
}
