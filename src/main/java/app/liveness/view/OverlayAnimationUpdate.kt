package app.liveness.view

import android.animation.ValueAnimator
import android.view.KeyEvent
import app.util.task.AsyncHelper
import com.calnevia.live.screens.LivenessActivity
import com.calnevia.live.widgets.PLOvalView

// Written for FaceResultLogger: the first-commit dispatcher (src/pending/java, same path) needs the pending
// FaceOverlayView and the R8-merged TaskRunnable. This keeps the two kinds FaceResultLogger uses.
/** Animation update listener whose work is chosen by [type]: 0 fades the face overlay, anything else sets the screen brightness. */
class OverlayAnimationUpdate(private val target: KeyEvent.Callback, private val type: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            // The fade is posted to the main thread rather than applied inside the listener.
            0 -> AsyncHelper.postToMain { (target as PLOvalView).run { fadeLevel = animation.animatedValue as Float; invalidate() } }
            else -> (target as LivenessActivity).runOnUiThread {
                val attributes = target.window.attributes
                attributes.screenBrightness = animation.animatedValue as Float
                target.window.attributes = attributes
            }
        }
    }
}
