package app.duration

import kotlin.time.Duration

/**
 * How long the new-transaction animation still has to run, as the gamification repository computes it.
 */
data class AnimationDuration(val duration: Duration)
