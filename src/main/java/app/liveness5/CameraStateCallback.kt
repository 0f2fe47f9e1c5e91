/*
 * Handles camera state changes for a liveness check. When the device opens, it is stored on the
 * controller and a capture session is requested over the controller's surfaces. The nested session
 * callback then starts the preview, records the start time, logs a start event and advances the
 * session. Disconnects and errors close the device and clear the controller's reference. Errors
 * and failed session setup also show feedback on the liveness activity.
 */
package app.liveness5

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.os.SystemClock
import app.support.Prefs
import com.calnevia.live.screens.LivenessActivity
import liveness.LivenessLogEvent
import liveness.LogManager
import liveness.session.LivenessSdk
import java.util.UUID

internal class CameraStateCallback(
    private val owner: LivenessCameraController,
    private val texture: SurfaceTexture
) : CameraDevice.StateCallback() {

    override fun onOpened(device: CameraDevice) {
        val sessionCb = CaptureSessionCallback(device, owner)
        // Stored before session setup, so the controller keeps the device even if the lines below
        // throw.
        owner.cameraDevice = device
        try {
            val surfaces = owner.collectSurfaces(texture)
            device.createCaptureSession(surfaces, sessionCb, owner.backgroundHandler)
        } catch (e: Exception) {
            owner.handleError(e)
        }
    }

    /**
     * If logging or close throws, the reference is not cleared and the exception goes to
     * handleError.
     */
    override fun onDisconnected(device: CameraDevice) {
        try {
            LogManager.logMessage(
                "OzLivenessSDK",
                "Camera ${owner.cameraId} has been disconnected"
            )
            device.close()
            owner.cameraDevice = null
        } catch (e: Exception) {
            owner.handleError(e)
        }
    }

    override fun onError(device: CameraDevice, errorCode: Int) {
        // Remember that this device has reported a fatal camera error.
        if (errorCode == CameraDevice.StateCallback.ERROR_CAMERA_DEVICE) {
            // Only ERROR_CAMERA_DEVICE sets this flag, and nothing here clears it.
            Prefs.prefs.edit()
                .putBoolean("com.ozforensics.liveness.sdk.KEY_FATAL_DEVICE", true)
                .apply()
        }
        // Example: ERROR_CAMERA_IN_USE (1) on camera "0" gives "Camera 0 error: (1) Camera in
        // use", and any unlisted code gives "Unknown".
        val reason = when (errorCode) {
            CameraDevice.StateCallback.ERROR_CAMERA_IN_USE -> "Camera in use"
            CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE -> "Maximum cameras in use"
            CameraDevice.StateCallback.ERROR_CAMERA_DEVICE -> "Fatal (device)"
            CameraDevice.StateCallback.ERROR_CAMERA_SERVICE -> "Fatal (service)"
            CameraDevice.StateCallback.ERROR_CAMERA_DISABLED -> "Device policy"
            else -> "Unknown"
        }
        val msg = "Camera ${owner.cameraId} error: ($errorCode) $reason"
        device.close()
        owner.cameraDevice = null
        // The same message is then shown on livenessView, which must be a LivenessActivity or the
        // cast throws.
        LogManager.logMessage("OzLivenessSDK", msg)
        (owner.livenessView as LivenessActivity)
            .showFeedback(5, msg, null)
    }

    /**
     * Starts the repeating preview request once the capture session is configured
     * and logs the start of the liveness check.
     */
    private class CaptureSessionCallback(
        private val device: CameraDevice,
        private val owner: LivenessCameraController
    ) : CameraCaptureSession.StateCallback() {

        /**
         * The session is stored first, so the controller can reach it even if the preview request
         * fails.
         */
        override fun onConfigured(session: CameraCaptureSession) {
            owner.session = session
            try {
                session.setRepeatingRequest(
                    owner.previewRequest.value,
                    null,
                    owner.backgroundHandler)
            } catch (e: Exception) {
                // After a failure nothing below runs: no start time is recorded, no event is
                // queued and no action starts.
                owner.handleError(e)
                return
            }

            // This is a monotonic clock, unlike the wall-clock timemark in the event below.
            owner.recordStartTime = SystemClock.elapsedRealtime()

            // With no liveness session, the preview still runs, but no event is logged and no
            // action starts.
            owner.livenessSession?.also { s ->
                val host = s.host
                LivenessLogEvent(
                    UUID.randomUUID().toString(),
                    LivenessSdk.sessionId,
                    host.sessionId,
                    actionSessionId = null,
                    timemark = System.currentTimeMillis(),
                    event = "liveness_check_start",
                    context = LivenessLogEvent.EventContext(
                        actions = s.actionQueue,
                        mlCoreType = "podium",
                        customModels = listOf("podium_lite 0008"),
                        cameraInfo = host.cameraInfo
                    ),
                ).also(LogManager::enqueue)
                s.nextAction()
            }
        }

        /**
         * The session is not stored and the device stays open, so the only results are a log entry
         * and feedback.
         */
        override fun onConfigureFailed(session: CameraCaptureSession) {
            val msg = "Camera ${device.id} session configuration failed"
            LogManager.logMessage("OzLivenessSDK", msg)
            (owner.livenessView as LivenessActivity)
                .showFeedback(5, msg, null)
        }
    }
}
