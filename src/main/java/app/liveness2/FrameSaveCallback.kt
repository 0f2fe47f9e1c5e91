/*
 * Handles the paths produced after a liveness action: it appends an OzVideo result and advances
 * the session, or, if the action timed out with no archive, logs the timeout and restarts the
 * action on the UI thread.
 */
package app.liveness2

import app.identity.selfie.OzUploadSource
import app.liveness.LivenessAction
import com.calnevia.live.screens.LivenessActivity
import liveness.LogManager
import java.io.File

class FrameSaveCallback(private val timedOut: Boolean, private val owner: LivenessSession, private val tracker: LivenessAction, private val videoFile: File) : (Pair<String?, String?>) -> Unit {
    override fun invoke(pair: Pair<String?, String?>) {
        val (bestFramePath, zipPath) = pair
        if (!timedOut || zipPath != null) {
            // A null zipPath is replaced by the video path, so the recorded result always carries
            // an upload path.
            owner.results += OzUploadSource.OzVideo(tracker.statusType, videoFile.absolutePath, bestFramePath, zipPath ?: videoFile.absolutePath)
            owner.nextAction()
        } else {
            val host = owner.host as LivenessSession.ActionHost
            LogManager.logMessage("OzLivenessSDK", "action time out")
            val activity = host.activity
            try {
                activity.runOnUiThread { owner.startAction(null, "Timeout") }
            } catch (ignored: Exception) {}
        }
    }
}
