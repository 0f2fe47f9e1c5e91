package app.liveness4

import android.content.Intent
import android.view.View
import com.calnevia.live.screens.LivenessActivity
import com.calnevia.live.screens.LogActivity

/** ViewClickListener's kind 0 (ViewClickListener is R8-merged and waits in pending): the liveness screen's log button opens the SDK's log screen. */
class ViewLogClickListener(private val activity: LivenessActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.startActivity(Intent(activity, LogActivity::class.java))
    }
}
