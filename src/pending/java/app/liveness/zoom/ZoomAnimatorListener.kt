/*
 * Routes each animation frame by kind. 0 copies the animated float into a ZoomInState's zoomScale
 * and into the overlay view's relative width. 1 stores it in a b_2's F field and invalidates. Any
 * other kind goes to ReticleAnimationState.applyAnimatedValue. If the target's runtime type does
 * not match its kind, the cast throws ClassCastException.
 */
package app.liveness.zoom

import android.animation.ValueAnimator
import app.callback.ActionListener
import com.calnevia.live.screens.LivenessActivity
import reticle.ReticleAnimationState

// Shared update listener; [kind] selects what the animated value drives.
internal class ZoomAnimatorListener(private val kind: Int, private val target: Any) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            0 -> {
                val zoomInState = target as ZoomInState
                val animatedValue = valueAnimator.animatedValue as Float
                // zoomScale and the overlay width are set from the same value, so the state and
                // what is drawn agree on every frame.
                zoomInState.zoomScale = animatedValue
                val listener = zoomInState.listener as ActionListener
                (listener.manager.activityCallback as LivenessActivity.OverlayCallback).overlayView()
                    .setRelativeWidth(animatedValue)
            }
            1 -> {
                val stickyHeadContainer = target as com.google.android.exoplayer2.ui.b_2
                stickyHeadContainer.F = valueAnimator.animatedValue as Float
                // invalidate is called after F is set, so the redraw reads the new value.
                stickyHeadContainer.invalidate(stickyHeadContainer.a)
            }
            else -> {
                ReticleAnimationState.applyAnimatedValue(target as ReticleAnimationState, valueAnimator)
            }
        }
    }
}
