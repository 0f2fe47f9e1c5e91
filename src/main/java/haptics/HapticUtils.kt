/*
 * Maps each AnimationSpeed to a haptic constant; HapticUtils.performHaptic does the work and the
 * other functions only forward to it.
 */
package haptics

import android.view.HapticFeedbackConstants
import android.view.View
import animation.AnimationSpeed

/**
 * Plays the view's haptic feedback, stronger for a heavier [AnimationSpeed].
 */
object HapticUtils {
    fun performHaptic(view: View, speed: AnimationSpeed) {
        // The when has no else, so an added AnimationSpeed value won't compile until it gets a
        // constant here.
        val constant = when (speed) {
            AnimationSpeed.LIGHT -> HapticFeedbackConstants.CLOCK_TICK
            AnimationSpeed.MEDIUM -> HapticFeedbackConstants.VIRTUAL_KEY
            AnimationSpeed.HEAVY -> HapticFeedbackConstants.LONG_PRESS
        }
        view.performHapticFeedback(constant)
    }

    fun performHapticFeedback(view: View, speed: AnimationSpeed) = performHaptic(view, speed)
}

fun View.performHaptic(speed: AnimationSpeed) = HapticUtils.performHaptic(this, speed)

/**
 * JvmName keeps this from clashing with View.performHaptic, which compiles to the same static
 * signature.
 */
@JvmName("performHapticOn")
fun performHaptic(view: View, speed: AnimationSpeed) = HapticUtils.performHaptic(view, speed)

fun View.hapticFeedback(speed: AnimationSpeed) = HapticUtils.performHaptic(this, speed)
