package app.liveness.view

import android.animation.ValueAnimator
import android.view.KeyEvent
import app.liveness2.TaskRunnable
import app.util.task.AsyncHelper
import com.iproov.sdk.ui.views.OverlayView
import com.calnevia.live.screens.LivenessActivity

/**
 * Animation update listener whose work is chosen by [type]:
 * 0 fades a [FaceOverlayView], 1 scales an [OverlayView], anything else hands the update to a [LivenessActivity].
 * */
class AnimationUpdateDispatcher(private val target: KeyEvent.Callback, private val type: Int) : ValueAnimator.AnimatorUpdateListener {

	/**
	 * A target that does not match type throws ClassCastException, and a null animation throws
	 * NullPointerException.
	 */
	override fun onAnimationUpdate(animation: ValueAnimator?) {
        when (type) {
            // The fade is posted to the main thread rather than applied inside the listener.
            0 -> AsyncHelper.postToMain(FadeAction(target as FaceOverlayView, animation!!))
            1 -> (target as OverlayView).setScale(animation!!.animatedValue as Float)
            else -> (target as LivenessActivity).runOnUiThread(animation!!.run { TaskRunnable(target, 20, this) })
        }
    }
}
