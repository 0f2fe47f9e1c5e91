package app.liveness4

import android.content.Intent
import android.view.View
import app.liveness2.LogActivity2
import com.calnevia.live.screens.LivenessActivity

/** ViewClickListener's kind 0 (ViewClickListener is R8-merged and waits in pending): the log button opens the log screen. */
class ViewLogClickListener(private val activity: LivenessActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.startActivity(Intent(activity, LogActivity2::class.java))
    }
}
