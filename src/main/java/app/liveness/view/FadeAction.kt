/*
 * Sets the overlay's fade-layer alpha to 255 times the animator's current fraction and redraws,
 * once per fade frame.
 */
package app.liveness.view

import android.animation.ValueAnimator

internal class FadeAction(
	private val overlay: FaceOverlayView,
	private val animator: ValueAnimator
) : () -> Unit {
	override fun invoke() = overlay.fadePaint.run {
		alpha = (255 * (animator.animatedValue as Float)).toInt()
		overlay.invalidate()
	}
}
