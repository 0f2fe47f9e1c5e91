/*
 * Closes the liveness screen with a result: the code picks an optional localized error message,
 * and a running action is finished with a finish reason reported. The message and video media then
 * go into an intent, which is passed to setResult before the activity finishes.
 */
package app.liveness4

import android.app.Activity
import android.content.Intent
import com.calnevia.live.core.model.PureLiveAbstractMedia.VideoMedia
import com.calnevia.live.screens.LivenessActivity
import com.solsario.app.R
import liveness.LogManager

class ResultReporter(
    val resultCode: Int,
    val activity: LivenessActivity,
    val message: String?,
    val media: List<VideoMedia>?
) : Runnable {
    override fun run() {
        // Only error result codes carry a user-facing message
        val errorMessage = when (resultCode) {
            3 -> "${activity.getLocalizedString(R.string.unknown_error)} $message"
            4 -> activity.getLocalizedString(R.string.number_of_attempts_exhausted)
            5 -> "${activity.getLocalizedString(R.string.camera_error)} $message"
            8 -> activity.getLocalizedString(R.string.no_front_camera_error)
            9 -> activity.getLocalizedString(R.string.no_main_camera_error)
            10 -> activity.getLocalizedString(R.string.camera_configuration_not_supported)
            11 -> activity.getLocalizedString(R.string.license_disables_liveness_error)
            else -> null
        }
        val session = activity.presenter.livenessSession
        val currentAction = session?.currentAction
        if (currentAction != null) {
            session?.currentAction?.finish(errorMessage ?: "", false)
            activity.presenter.livenessSession?.reportFinish(
                when (resultCode) {
                    3, 5 -> {
                        message ?: ""
                    }
                    4 -> {
                        "Attempts exhausted"
                    }
                    Activity.RESULT_OK -> {
                        "Success"
                    }
                    7 -> {
                        "Force closed from application"
                    }
                    else -> {
                        ""
                    }
                }
            )
        }
        if (errorMessage != null) {
            LogManager.logMessage("OzLivenessSDK", errorMessage)
        }
        val result = Intent()
        if (errorMessage != null) {
            result.putExtra("com.ozforensics.liveness.sdk.ERROR_MESSAGE", errorMessage)
        }
        if (media != null) {
            result.putExtra("com.ozforensics.liveness.sdk.MEDIA_RESULT", media.toTypedArray())
        }
        // Logs the media count, which prints null when no media list was given.
        LogManager.logMessage("OzLivenessSDK", "Liveness finished: result: ${media?.size}")
        activity.setResult(resultCode, result)
        activity.finish()
    }
}
