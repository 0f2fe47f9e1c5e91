package app.liveness4

import android.view.View
import android.widget.Toast
import com.calnevia.live.screens.LivenessActivity
import liveness.LogManager

/**
 * DispatchingClickListener's kind 3 (R8-merged, waits in pending): when the screen allows debug
 * visualization, a tap on the version text flips it on the oval and says so.
 */
class DebugVisualizationClickListener(private val activity: LivenessActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (activity.allowDebugVisualization) {
            val oval = activity.binding.ozOval
            oval.debugVisualization = !oval.debugVisualization
            Toast.makeText(activity, oval.debugVisualization.toString() + "Debug Visualization ", Toast.LENGTH_SHORT).show()
            LogManager.logMessage("OzLivenessSDK", "${oval.debugVisualization}Debug Visualization ")
        }
    }
}
