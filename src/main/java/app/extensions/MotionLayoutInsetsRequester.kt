/*
 * Once listenedLayout attaches, requests insets on insetsLayout and unregisters itself, so later
 * attaches do nothing. It must be registered on listenedLayout for the removal to work.
 */
package app.extensions

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout

internal class MotionLayoutInsetsRequester(
    val listenedLayout: MotionLayout,
    val insetsLayout: MotionLayout,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        listenedLayout.removeOnAttachStateChangeListener(this)
        insetsLayout.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
