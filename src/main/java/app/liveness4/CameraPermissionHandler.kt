/*
 * Handles activity results for a liveness capture screen. A denied camera permission finishes the
 * activity. A granted one prepares capture and then builds the screen. Setup runs in a fixed
 * order: license check and session creation, then a background handler thread, then camera
 * selection and the size, field-of-view and frame-rate choices written onto the presenter, and
 * only then the layout, whose preview aspect reads the preview size chosen earlier. Camera errors
 * go to the presenter's error handler rather than being thrown, so the layout is still built after
 * a failed camera setup; a second result kind is forwarded unchanged to a sheet activity.
 */
package app.liveness4

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.ImageReader
import android.media.MediaRecorder
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import app.liveness.detector.LivenessAnalyzer
import app.liveness2.LivenessSession
import app.liveness2.VideoSizeSelector
import app.liveness5.CameraCharacteristicsLoader
import app.liveness5.DescendingKeyComparator
import app.liveness5.EntryListValue
import app.liveness5.SupportedRangeFilter
import app.log.LivenessBinding
import app.liveness4.CloseClickListener
import app.yuv.render.YuvToRgbConverter
import com.calnevia.live.screens.LivenessActivity
import com.calnevia.live.security.exception.LicenseException
import com.calnevia.live.widgets.PLAutoFitTextureView
import com.calnevia.live.widgets.PLOvalView
import com.solsario.app.R
import camera.capture.ImageCapture
import io.intercom.android.sdk.activities.IntercomSheetActivity
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.math.atan
import license.LicenseStore
import liveness.LivenessLogEvent
import liveness.LivenessLogEvent.EventContext
import liveness.LivenessLogEvent.EventContext.CameraInfo
import liveness.LogManager
import liveness.session.LivenessSdk

/**
 * One callback class serves two registrations, told apart by kind. The host is cast without
 * checks: it must be a LivenessActivity when kind is 0 and the imported sheet activity type
 * otherwise.
 */
class CameraPermissionHandler(
    val host: AppCompatActivity,
    val kind: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (this.kind) {
            // Kind 0 expects a Boolean from a permission request, and any other kind expects an
            // ActivityResult; a result of the wrong type fails with ClassCastException.
            0 -> onCameraPermissionResult(result)
            else -> IntercomSheetActivity.j(this.host as IntercomSheetActivity, result as ActivityResult)
        }
    }

    /**
     * Everything below runs on the calling thread and ends with listeners attached to the freshly
     * inflated layout.
     */
    private fun onCameraPermissionResult(isGranted: Any?) {
        val activity = host as LivenessActivity
        if (isGranted as Boolean) {
            val presenter = activity.presenter
            val livenessActions = activity.actions
            val timeoutSeconds = activity.attemptsCount
            val failureAttempts = activity.totalAttemptsCount
            val eventListener = activity.recordListener

            // The license payload must already be cached, or a LicenseException aborts setup
            // before any session state is touched. When the liveness feature is missing or not
            // true, only feedback is shown, yet the layout below is still inflated.
            val licensePayload = LicenseStore.cachedPayload
                ?: throw LicenseException("License is not initialized. Call 'OzLivenessSDK.init before using SDK")
            if (licensePayload.features?.liveness != true) {
                presenter.livenessView.showFeedback(11, null, null)
            } else {
                // Held weakly so this SDK-wide field does not by itself keep the presenter's
                // cancel callback reachable.
                LivenessSdk.activityRef = WeakReference(presenter.cancelCallback)
                presenter.livenessSession = LivenessSession(
                    livenessActions, timeoutSeconds, failureAttempts,
                    eventListener
                )
                presenter.cameraManager = activity.getSystemService("camera") as CameraManager
                try {
                    // Camera work gets its own looper thread. If starting it fails, the error is
                    // reported and setup continues, so backgroundHandler may stay unset.
                    val thread = HandlerThread("CameraBackground")
                    presenter.backgroundThread = thread
                    thread.start()
                    presenter.backgroundHandler = Handler(thread.looper)
                } catch (th: Exception) {
                    presenter.handleError(th)
                }

                val windowManager = activity.getSystemService("window") as WindowManager
                try {
                    // The labelled block lets a missing camera return early from camera setup
                    // only; analyzer creation and layout inflation after it still run.
                    run cameraSetup@{
                        LogManager.logMessage("OzLivenessSDK", "check camera")
                        // Expected CameraCharacteristics.LENS_FACING value: 1 = back, 0 = front
                        val lensFacing = if (LivenessSdk.config.useMainCamera) 1 else 0

                        // The sequence is lazy, so characteristics are loaded camera by camera
                        // only until the first one whose facing matches. Each element pairs a
                        // camera id (first) with its characteristics (second).
                        val cameraIds = presenter.cameraManager.cameraIdList
                        val search = cameraIds.asSequence()
                            .map(CameraCharacteristicsLoader(presenter))
                            .firstOrNull { it.second.get(CameraCharacteristics.LENS_FACING) == lensFacing }

                        val livenessView = presenter.livenessView
                        if (search == null) {
                            // No camera has the wanted facing. The feedback code depends on which
                            // facing was requested, and no camera id, sizes or fps range are set.
                            val error4 = if (LivenessSdk.config.useMainCamera) 9 else 8
                            livenessView.showFeedback(error4, null, null)
                            return@cameraSetup
                        }
                        presenter.cameraId = search.first
                        val characteristics2 = search.second
                        // A missing orientation counts as 0 degrees. If the value matches no
                        // Rotation entry, presenter.orientation keeps its previous value and the
                        // feedback at the end of this block is shown.
                        val check = characteristics2.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
                        val obj = YuvToRgbConverter.Rotation.values().firstOrNull { it.degrees == check }
                        if (obj != null) {
                            presenter.orientation = obj
                        }
                        val rotation3 = windowManager.defaultDisplay.rotation

                        // Sensor axes are swapped relative to the display orientation
                        val swappedDimensions = if (rotation3 == 0 || rotation3 == 2) {
                            check == 90 || check == 270
                        } else if (rotation3 == 1 || rotation3 == 3) {
                            check == 0 || check == 180
                        } else {
                            false
                        }
                        val sensor4 = characteristics2.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)
                        // The physical sensor size is ordered to match the display orientation.
                        // When the camera does not report it, this is null, which also leaves the
                        // fields of view and physicalSize null below.
                        val sensor5 = if (sensor4 == null) null else {
                            val swapped2 = if (swappedDimensions) {
                                Pair(sensor4.height, sensor4.width)
                            } else {
                                Pair(sensor4.width, sensor4.height)
                            }
                            swapped2
                        }
                        val availableFocalLengths = characteristics2.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
                        val lensList2 = availableFocalLengths?.toList() ?: emptyList()
                        // Horizontal and vertical field of view in degrees for each focal length
                        val filterNotNull = if (sensor5 == null) null else {
                            val cameraFovs = lensList2.map { fl ->
                                val horizontalFov = (atan(sensor5.first / (fl * 2)) * 2 * 180 / 3.141592653589793).toFloat()
                                val verticalFov = (2 * atan(sensor5.second / (fl * 2)) * 180 / 3.141592653589793).toFloat()
                                Pair(horizontalFov, verticalFov)
                            }
                            cameraFovs
                        }
                        val displayMetrics7 = activity.resources.displayMetrics
                        // Display width and height are swapped the same way as the sensor and
                        // serve as the target for the preview size; rawDisplaySize keeps the
                        // unswapped values for logging and camera info.
                        val widthPixels8 = if (swappedDimensions) displayMetrics7.heightPixels else displayMetrics7.widthPixels
                        val heightPixels8 = if (swappedDimensions) displayMetrics7.widthPixels else displayMetrics7.heightPixels
                        val rawDisplaySize = Size(displayMetrics7.widthPixels, displayMetrics7.heightPixels)
                        // A missing stream configuration map throws here and reaches handleError
                        // through the catch below.
                        val char5 = characteristics2.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
                        // The class queried decides whose output sizes are listed: ImageReader on
                        // devices flagged by isFatalDevice, MediaRecorder otherwise.
                        var outputSizes3 = char5.getOutputSizes(if (presenter.isFatalDevice) ImageReader::class.java else MediaRecorder::class.java)
                        if (outputSizes3.isNullOrEmpty()) {
                            // 35 = ImageFormat.YUV_420_888
                            outputSizes3 = char5.getOutputSizes(35)
                        }
                        presenter.videoSize = VideoSizeSelector.chooseVideoSize(outputSizes3)
                        val sessionManager6 = presenter.livenessSession
                        if (sessionManager6 != null) {
                            // True only for an exact 16:9 float ratio. For example, 1920x1080
                            // gives 1.7777778 and sets it, while 1280x960 gives about 1.333 and
                            // clears it.
                            sessionManager6.faceFitted =
                                presenter.videoSize.width.toFloat() / presenter.videoSize.height == 1.7777778f
                        }
                        // Preview sizes come from the SurfaceTexture outputs and are fitted to the
                        // orientation-adjusted display dimensions.
                        val widthPixels9 = char5.getOutputSizes(SurfaceTexture::class.java)!!
                        presenter.previewSize = VideoSizeSelector.chooseOptimalSize(widthPixels9, widthPixels8, heightPixels8)
                        val ranges28 = characteristics2.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)
                        // Ranges that pass SupportedRangeFilter are grouped by their upper bound,
                        // keeping array order within each group. The groups are ordered with
                        // DescendingKeyComparator, their lists joined in that order, and the first
                        // range kept. fpsRange is null when the characteristic is missing or no
                        // range passes.
                        val filterResult = ranges28?.asSequence()
                            ?.filter(SupportedRangeFilter)
                            ?.groupBy { it.upper }

                        presenter.fpsRange = filterResult?.asSequence()
                            ?.sortedWith(DescendingKeyComparator())
                            ?.map(EntryListValue)
                            ?.flatten()
                            ?.firstOrNull()
                        // The logged resolutions are the recording sizes actually considered,
                        // including the YUV fallback, written as strings such as 1920x1080.
                        val outputSizes24 = outputSizes3.map { s -> s.width.toString() + "x" + s.height }
                        val sessionId = presenter.sessionId
                        val eventContext = EventContext(cameraResolutions = outputSizes24)
                        // Each event gets a fresh random id and the current wall-clock time, and
                        // carries both the SDK-wide session id and the presenter's session id.
                        val sessionEvent = LivenessLogEvent(
                            UUID.randomUUID().toString(), LivenessSdk.sessionId, sessionId, null,
                            System.currentTimeMillis(), "camera_resolutions", eventContext
                        )
                        LogManager.enqueue(sessionEvent)
                        LogManager.logMessage("OzLivenessSDK", "  displaySize - $rawDisplaySize")
                        LogManager.logMessage("OzLivenessSDK", "  videoSize - ${presenter.videoSize}")
                        LogManager.logMessage("OzLivenessSDK", "  previewSize - ${presenter.previewSize}")

                        val displayResolution = CameraInfo.Size2(rawDisplaySize.width, rawDisplaySize.height)
                        val videoResolution = CameraInfo.Size2(presenter.videoSize.width, presenter.videoSize.height)
                        // previewSize may be null, so the preview width and height in the camera
                        // info can be null.
                        val previewResolution = CameraInfo.Size2(presenter.previewSize?.width, presenter.previewSize?.height)
                        val physicalSize = if (sensor5 == null) null else CameraInfo.SensorSize(sensor5.first, sensor5.second)
                        val fieldsOfView = filterNotNull?.map { fov ->
                            CameraInfo.SensorSize(fov.first, fov.second)
                        }
                        // Camera info is attached to the record listener before the rotation check
                        // below, so it is recorded even when the feedback for an unknown
                        // orientation is shown.
                        eventListener.cameraInfo = CameraInfo(
                            displayResolution,
                            videoResolution,
                            previewResolution,
                            physicalSize,
                            lensList2,
                            fieldsOfView,
                            ImageCapture.encoderNames
                        )
                        if (obj == null) {
                            livenessView.showFeedback(10, null, null)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from camera setup, including the NullPointerException from a
                    // missing configuration map, is passed to handleError and not rethrown.
                    presenter.handleError(e)
                }
                // Created after camera setup whether or not that setup succeeded.
                presenter.customFaceAnalyzer = LivenessAnalyzer(presenter.analyzerListener)
            }

            // Runs for every granted result, including when the liveness feature is disabled or
            // camera setup failed.
            val view = activity.layoutInflater.inflate(R.layout.activity_action, null, false)
            // Each required view is looked up by id. A missing one throws a NullPointerException
            // naming the resource, before any binding is created.
            val centerHint = view.findViewById<TextView?>(R.id.centerHint)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.centerHint))

            val closeButton = view.findViewById<ImageButton?>(R.id.close)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.close))

            view.findViewById<TextView?>(R.id.hint)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.hint))

            val logText = view.findViewById<TextView?>(R.id.logText)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.logText))

            val logoView = view.findViewById<ImageView?>(R.id.logo)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.logo))

            val ovalView = view.findViewById<PLOvalView?>(R.id.ozOval)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ozOval))

            val surfaceView = view.findViewById<PLAutoFitTextureView?>(R.id.preview)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.preview))

            val scanHint = view.findViewById<TextView?>(R.id.scanHint)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.scanHint))

            val versionText = view.findViewById<TextView?>(R.id.versionText)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.versionText))

            val viewLogButton = view.findViewById<Button?>(R.id.viewLog)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewLog))

            // The root must be a RelativeLayout, or this cast throws.
            val uiAdapter = view as RelativeLayout
            activity.binding = LivenessBinding(
                uiAdapter,
                centerHint,
                closeButton,
                logText,
                logoView,
                ovalView,
                surfaceView,
                scanHint,
                versionText,
                viewLogButton
            )
            activity.setContentView(uiAdapter)
            val previewSize = activity.presenter.previewSize
            // The preview aspect is set only when camera setup chose a preview size. Height and
            // width are passed in that order, so a 1920x1080 preview gives an aspect of 1080 by
            // 1920. A zero side clears the aspect instead.
            if (previewSize != null) {
                val preview5 = activity.binding.preview
                val height = previewSize.height
                val width = previewSize.width
                if (height < 0 || width < 0) {
                    throw IllegalArgumentException("Size cannot be negative.")
                }
                val aspectSize = Size(height, width)
                preview5.aspectSize = if (aspectSize.width > 0 && aspectSize.height > 0) aspectSize else null
                preview5.requestLayout()
            }
            val surfaceListener = SurfaceListener(activity)
            // Listeners are attached to the views held by the binding just set as content.
            activity.binding.preview.setSurfaceTextureListener(surfaceListener)
            val hint2 = activity.getLocalizedString(R.string.see_on_this_text)
            activity.binding.scanHint.setText(hint2)
            val closeHandler = CloseClickListener(activity)
            activity.binding.closeButton.setOnClickListener(closeHandler)
            val closeButtonDrawable = LivenessSdk.config.customization.cancelButtonCustomization.customImage
            activity.binding.closeButton.setImageResource(closeButtonDrawable)
            // The center hint customization is applied to both hint views, and each property
            // changes a view only when it is set.
            val hintViews = listOf(activity.binding.centerHint, activity.binding.scanHint)
            val iterator3 = hintViews.iterator()
            while (iterator3.hasNext()) {
                val view3 = iterator3.next()
                val centerHint2 = LivenessSdk.config.customization.centerHintCustomization
                val color = centerHint2.textColor
                if (color != null) {
                    view3.setTextColor(color.toInt())
                }
                val typeface = centerHint2.typeface
                if (typeface != null) {
                    view3.setTypeface(typeface)
                }
                val size5 = centerHint2.textSize
                if (size5 != null) {
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is in scaled pixels.
                    view3.setTextSize(2, size5.toFloat())
                }
                val spacing = centerHint2.letterSpacing
                if (spacing != null) {
                    view3.setLetterSpacing(spacing.toFloat())
                }
            }
            // The license is read again and must still be cached. The watermark logo is made
            // visible only when that feature is true; otherwise the layout's own visibility is
            // left as it is.
            val licensePayload2 = LicenseStore.cachedPayload
                ?: throw LicenseException("License is not initialized. Call 'OzLivenessSDK.init before using SDK")
            if (licensePayload2.features?.watermark == true) {
                activity.binding.logo.visibility = View.VISIBLE
                val logo = LivenessActivity.logoBitmap
                activity.binding.logo.setImageBitmap(logo)
            }
            val statusColor = LivenessSdk.config.customization.versionTextCustomization.textColor
            activity.binding.versionText.setTextColor(statusColor)
            activity.binding.versionText.setText("6.3.6.1")
            // The log button and the version text each get their own click listener, and the oval
            // reports flashes to an ActivityHost wrapping the activity.
            val versionClickListener = ViewLogClickListener(activity)
            activity.binding.viewLogButton.setOnClickListener(versionClickListener)
            val versionTextClickListener = DebugVisualizationClickListener(activity)
            activity.binding.versionText.setOnClickListener(versionTextClickListener)
            val ozOvalFlashListener = ActivityHost(activity)
            activity.binding.ozOval.setFlashListener(ozOvalFlashListener)
        } else {
            // A denied permission ends the screen without creating any session or camera state.
            activity.finish()
        }
    }
}
