package app.liveness4

import android.view.View
import com.calnevia.live.screens.LivenessActivity

/** ClickHandler's kind 2 (ClickHandler is R8-merged and waits in pending): the close button goes back. */
class CloseClickListener(private val activity: LivenessActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}
