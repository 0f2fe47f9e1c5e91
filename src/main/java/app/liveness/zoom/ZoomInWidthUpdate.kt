package app.liveness.zoom

import android.animation.ValueAnimator
import app.liveness2.ActionListener
import app.liveness2.LivenessSession

/**
 * ZoomAnimatorListener's kind 0 (ZoomAnimatorListener is R8-merged and waits in pending): each frame stores the
 * value as the zoom-in state's oval size and resizes the overlay oval to match, keeping the check and the drawing
 * in step.
 */
internal class ZoomInWidthUpdate(private val zoomInState: ZoomInState) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue as Float
        zoomInState.defaultThresh = animatedValue
        val listener = zoomInState.listener as ActionListener
        (listener.manager.host as LivenessSession.ActionHost).ovalView.relativeWidth = animatedValue
    }
}
