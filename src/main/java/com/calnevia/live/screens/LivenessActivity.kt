/*
 * Hosts the liveness check screen. onCreate builds the camera controller and, on a fresh start
 * only, asks for camera permission. Intent extras are read lazily into the action list, attempt
 * limits and debug flag. onStop cancels the session, closes the camera, stops the background
 * thread and finishes the activity, and onDestroy then releases the remaining controller resources
 * one by one. recordListener lets the session reach the controller, the oval view and this
 * activity.
 */
package com.calnevia.live.screens

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.core.SdkInitializer
import app.core.settings
import app.liveness2.LivenessSession
import app.liveness4.CameraPermissionHandler
import app.liveness4.ResultReporter
import app.liveness5.LivenessCameraController
import app.liveness5.LivenessHost
import app.liveness5.ReleaseFrameConverter
import app.liveness5.ReleaseImageReader
import app.liveness5.ReleaseMediaRecorder
import app.liveness5.ReleaseSurface
import app.liveness5.StopBackgroundThread
import app.log.LivenessBinding
import com.calnevia.live.core.model.PureLiveAbstractMedia.VideoMedia as StepData
import com.calnevia.live.widgets.PLOvalView
import com.solsario.app.R
import liveness.LivenessLogEvent
import liveness.LogManager
import liveness.session.LivenessSdk
import localization.applyLocale
import java.util.LinkedList

class LivenessActivity : AppCompatActivity(),LivenessHost {

    /**
     * Holds the locale-adjusted context from attachBaseContext; while it is null, string lookups
     * fall back to the activity itself.
     */
    private var context: Context? = null



    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // The base context given to super is left unchanged; only getLocalizedString reads strings
        // through this locale-adjusted context.
        context = applyLocale(newBase, LivenessSdk.config.currentLocale)
    }

    // When the alternative localization is enabled, maps a string resource to its alternative variant.
    fun getLocalizedString(stringRes: Int): String {
        // With the flag off, the requested resource is returned unchanged.
        if (!SdkInitializer.settings.isProcessEnabled) {
            return (context ?: this).getString(stringRes)
        } else if (SdkInitializer.settings.instance == null) {
            // The flag is on but no instance is set, so no text is shown.
            return ""
        } else {
            // Most keys map to a variant resource, a few map to themselves, and any id not listed
            // here yields an empty string.
            val localizedRes: Int
            if (stringRes == R.string.action_blink_go) {
                localizedRes = R.string.mfl_action_blink_go
            } else if (stringRes == R.string.action_head_down_go) {
                localizedRes = R.string.mfl_action_head_down_go
            } else if (stringRes == R.string.action_head_left_go) {
                localizedRes = R.string.mfl_action_head_left_go
            } else if (stringRes == R.string.action_head_right_go) {
                localizedRes = R.string.mfl_action_head_right_go
            } else if (stringRes == R.string.action_head_up_go) {
                localizedRes = R.string.mfl_action_head_up_go
            } else if (stringRes == R.string.action_hint_dont_left_or_right_head) {
                localizedRes = R.string.mfl_action_hint_dont_left_or_right_head
            } else if (stringRes == R.string.action_hint_OK_intermediate) {
                localizedRes = R.string.mfl_action_hint_OK_intermediate
            } else if (stringRes == R.string.alert_dialog_fail_action_title) {
                localizedRes = R.string.mfl_alert_dialog_fail_action_title
            } else if (stringRes == R.string.unknown_error) {
                localizedRes = R.string.unknown_error
            } else if (stringRes == R.string.see_on_this_text) {
                localizedRes = R.string.mfl_see_on_this_text
            } else if (stringRes == R.string.no_front_camera_error) {
                localizedRes = R.string.mfl_no_front_camera_error
            } else if (stringRes == R.string.no_main_camera_error) {
                localizedRes = R.string.mfl_no_main_camera_error
            } else if (stringRes == R.string.number_of_attempts_exhausted) {
                localizedRes = R.string.mfl_number_of_attempts_exhausted
            } else if (stringRes == R.string.analysis_is_processing) {
                localizedRes = R.string.analysis_is_processing
            } else if (stringRes == R.string.network_upload_status_processing_image) {
                localizedRes = R.string.network_upload_status_processing_image
            } else if (stringRes == R.string.network_upload_status_failed) {
                localizedRes = R.string.network_upload_status_failed_image
            } else if (stringRes == R.string.network_upload_status_done) {
                localizedRes = R.string.network_upload_status_done
            } else if (stringRes == R.string.network_upload_status_failed_image) {
                localizedRes = R.string.network_upload_status_failed
            } else if (stringRes == R.string.network_upload_status_done_image) {
                localizedRes = R.string.network_upload_status_done_image
            } else if (stringRes == R.string.network_upload_status_processing) {
                localizedRes = R.string.network_upload_status_processing
            } else if (stringRes == R.string.more_than_one_face) {
                localizedRes = R.string.mfl_more_than_one_face
            } else if (stringRes == R.string.look_at_screen) {
                localizedRes = R.string.mfl_look_at_screen
            } else if (stringRes == R.string.license_disables_liveness_error) {
                localizedRes = R.string.license_disables_liveness_error
            } else if (stringRes == R.string.camera_error) {
                localizedRes = R.string.mfl_camera_error
            } else if (stringRes == R.string.camera_configuration_not_supported) {
                localizedRes = R.string.mfl_camera_configuration_not_supported
            } else if (stringRes == R.string.action_zoom_in_go) {
                localizedRes = R.string.mfl_action_zoom_in_go
            } else if (stringRes == R.string.action_zoom_out_go) {
                localizedRes = R.string.mfl_action_zoom_out_go
            } else if (stringRes == R.string.action_smile_go) {
                localizedRes = R.string.mfl_action_smile_go
            } else if (stringRes == R.string.action_repeat) {
                localizedRes = R.string.mfl_action_repeat
            } else if (stringRes == R.string.action_scan_go) {
                localizedRes = R.string.mfl_action_scan_go
            } else if (stringRes == R.string.action_hint_too_dark) {
                localizedRes = R.string.mfl_action_hint_too_dark
            } else if (stringRes == R.string.action_hint_too_blurry) {
                localizedRes = R.string.mfl_action_hint_too_blurry
            } else if (stringRes == R.string.action_hint_open_eyes_wide) {
                localizedRes = R.string.mfl_action_hint_open_eyes_wide
            } else if (stringRes == R.string.action_hint_not_centered) {
                localizedRes = R.string.mfl_action_hint_not_centered
            } else if (stringRes == R.string.action_hint_move_even_closer) {
                localizedRes = R.string.mfl_action_hint_move_even_closer
            } else if (stringRes == R.string.action_hint_move_away) {
                localizedRes = R.string.mfl_action_hint_move_away
            } else if (stringRes == R.string.action_hint_move_closer) {
                localizedRes = R.string.mfl_action_hint_move_closer
            } else if (stringRes == R.string.action_hint_move_even_away) {
                localizedRes = R.string.mfl_action_hint_move_even_away
            } else if (stringRes == R.string.action_hint_mask_or_glasses) {
                localizedRes = R.string.mfl_action_hint_mask_or_glasses
            } else if (stringRes == R.string.action_hint_face_aligned) {
                localizedRes = R.string.mfl_action_hint_face_aligned
            } else if (stringRes == R.string.action_hint_dont_smile) {
                localizedRes = R.string.mfl_action_hint_dont_smile
            } else if (stringRes == R.string.action_hint_look_straight) {
                localizedRes = R.string.mfl_action_hint_look_straight
            } else {
                return ""
            }

            return (context ?: this).getString(localizedRes)
        }
    }


    /**
     * Assigned in onCreate; showFeedback, onStop, onDestroy and recordListener all read it, so
     * using them before onCreate throws UninitializedPropertyAccessException.
     */
    internal lateinit var presenter: LivenessCameraController
     /**
      * Not assigned in this class; the ovalView getter of recordListener reads it on every access.
      */
     lateinit var binding: LivenessBinding

    internal val actions by lazy {
        // Copies the string array extra into a LinkedList, or an empty list when the extra is
        // missing.
        LinkedList(intent.getStringArrayExtra("com.ozforensics.liveness.sdk.ACTIONS")?.toList() ?: emptyList())
    }

    internal val attemptsCount by lazy {
        // Any value of zero or below becomes null, so a missing extra and an explicit 0 are
        // treated the same; e.g. 3 stays 3, and -1 becomes null.
        intent.getIntExtra("com.ozforensics.liveness.sdk.ATTEMPTS", 0)
            .takeIf { it > 0 }
    }

    internal val totalAttemptsCount by lazy {
        // Same rule as attemptsCount: values of zero or below, including the default, become null.
        intent.getIntExtra("com.ozforensics.liveness.sdk.TOTAL_ATTEMPTS", 0)
            .takeIf { it > 0 }
    }

    internal val allowDebugVisualization by lazy {
        intent.getBooleanExtra("com.ozforensics.liveness.sdk.ALLOW_DEBUG_VISUALIZATION", false)
    }

    internal var started = false

    override fun showFeedback(resultCode: Int, proofs: String?, message: List<StepData>?) {
        // The controller is marked as stopping before the result is posted, and runOnUiThread lets
        // this be called from a background thread.
        presenter.isStopping = true
        runOnUiThread(ResultReporter(resultCode, this, proofs, message))
    }

    /**
     * Registered as a field initializer so that registration happens before the activity is
     * started, as the Activity Result API requires.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            CameraPermissionHandler(this, 0) as androidx.activity.result.ActivityResultCallback<Boolean>
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The controller is created before the permission request, so the permission callback can
        // already reach it.
        presenter = LivenessCameraController(this)
        LogManager.logMessage("PureLiveKit", "Liveness activity onCreate")
        // Keeps the display awake while the check runs.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // After recreation with saved state no new permission request is launched.
        if (savedInstanceState == null) {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LivenessSdk.activityRef?.let {
            // The global reference is cleared only if it still points at this controller's cancel
            // callback, so a reference set by another instance is kept.
            if (it.get() == presenter.cancelCallback) LivenessSdk.activityRef = null
        }
        // Each release step runs in its own try block, so a failure in one is logged and the later
        // steps still run; the background thread is stopped last.
        listOf<() -> Unit?>(
            ReleaseMediaRecorder(presenter),
            ReleaseSurface(presenter),
            ReleaseImageReader(presenter),
            ReleaseFrameConverter(presenter),
            StopBackgroundThread(presenter)

        ).forEach {
            try {
                it()
            } catch (ex: Exception) {
                LogManager.logMessage(
                    "PureLiveKit",
                    ex.message + "exception in onDestroy: "
                )
            }
        }
    }

    override fun onStop() {
        LogManager.logMessage("PureLiveKit", "Liveness activity onStop")
        // A local copy lets the steps below read the controller through a single reference.
        val presenter = presenter
        try {
            // The session is cancelled and the camera closed before the background thread is
            // stopped.
            presenter.livenessSession?.cancel()
            presenter.cameraDevice?.close()
            try {
                // quitSafely lets already queued messages finish, and join then waits for the
                // thread to end before its thread and handler fields are cleared.
                presenter.backgroundThread?.quitSafely()
                presenter.backgroundThread?.join()
                presenter.backgroundThread = null
                presenter.backgroundHandler = null
            } catch (e: Exception) {
                // Thread shutdown errors go to the controller, while other failures fall through
                // to the outer catch and are only logged.
                presenter.handleError(e)
            }
        } catch (ex: Exception) {
            LogManager.logMessage(
                "PureLiveKit",
                ex.message + "exception in onStop: "
            )
        }
        super.onStop()
        // The activity finishes whenever it stops, so leaving the screen ends the check rather
        // than pausing it.
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        LogManager.logMessage("PureLiveKit", "back or close pressed")
    }

    /**
     * Adapts this activity to the session's host interface; sessionId and ovalView are getters, so
     * each read returns the controller's and binding's current values.
     */
    internal val recordListener = object : LivenessSession.ActionHost {
        override val sessionId: String?
            get() = presenter.sessionId

        override val ovalView: PLOvalView
            get() = binding.ozOval

        // Starts as null and is stored here.
        override var cameraInfo: LivenessLogEvent.EventContext.CameraInfo? =
            null

        override fun cancelRecord() {
            LogManager.logMessage("PureLiveKit", "cancel record action")
            // Passes true to stopRecord.
            presenter.stopRecord(true)
        }

        override val activity: LivenessActivity
            get() = this@LivenessActivity

        // Resetting the UI does the same as cancelling the record, including the log line.
        override fun resetUi() = cancelRecord()
    }

    companion object {
        /**
         * Computed once on first access and shared by all instances through the companion object.
         */
        internal val logoBitmap by lazy(LivenessImageProvider::instance)
    }
}
