/*
 * Acts once, when the target view attaches: it passes a reset of the video view to
 * launchOnLifecycleEvent for ON_DESTROY of the view-tree lifecycle owner, if one exists.
 */
package app.views

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.extensions.launchOnLifecycleEvent
import com.solsario.app.styles.views.LoopingVideoView

internal class LoopingVideoAttachListener(
    private val targetView: View,
    private val videoView: LoopingVideoView,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        // Unregistering first keeps later attachments from scheduling the action again.
        targetView.removeOnAttachStateChangeListener(this)

        (videoView.findViewTreeLifecycleOwner())?.run {
            launchOnLifecycleEvent(Lifecycle.Event.ON_DESTROY, this, LoopingVideoStartAction(videoView))
        }
    }

    override fun onViewDetachedFromWindow(view: View) {}
}
