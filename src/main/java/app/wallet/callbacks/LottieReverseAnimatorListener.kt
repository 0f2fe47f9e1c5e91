/*
 * A listener for a LottieAnimationView whose only action is negating the view's speed when the
 * animation ends; start, cancel and repeat are ignored.
 */
package app.wallet.callbacks

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

/** Reverses the playback direction each time the animation ends. */
class LottieReverseAnimatorListener(private val view: LottieAnimationView) :
  Animator.AnimatorListener {
  override fun onAnimationStart(animation: Animator) {}

  override fun onAnimationEnd(animation: Animator) {
    // For example, speed 1.5 becomes -1.5, so the next playback runs backward at the same rate.
    view.speed = -view.speed
  }

  override fun onAnimationCancel(animation: Animator) {}

  override fun onAnimationRepeat(animation: Animator) {}
}
