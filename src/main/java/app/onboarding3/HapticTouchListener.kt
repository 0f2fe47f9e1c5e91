/*
 * Plays a light haptic on touch-down; returning false leaves the event unconsumed, so the view's
 * normal touch handling still runs.
 */
package app.onboarding3

import android.view.MotionEvent
import android.view.View
import feedback.AnimationSpeed
import haptics.HapticUtils

class HapticTouchListener : View.OnTouchListener {
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            HapticUtils.performHaptic(view, AnimationSpeed.LIGHT)
        }
        return false
    }
}
