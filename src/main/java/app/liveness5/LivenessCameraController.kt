/*
 * Drives a camera-based liveness check: it builds the capture surfaces and repeating requests for
 * preview, frame analysis and optional recording, feeds throttled frames to a face analyzer, and
 * reports errors to the host view. Frames arrive through the image capture listener, are converted
 * to RGB at the model's input size and handed to a background detection task, one at a time.
 * Devices flagged as fatal never get a media recorder surface, and stopping releases the image
 * capture's encoder session instead. The lateinit fields cameraManager, orientation, videoSize,
 * previewSurface and session must be set before the lazy surfaces and requests are first read.
 */
package app.liveness5

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.MediaCodec
import android.media.MediaRecorder
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import android.util.Range
import android.util.Size
import android.view.Surface
import app.liveness.detector.DetectionTask
import app.liveness.detector.LivenessAnalyzer
import app.yuv.render.YuvToRgbConverter
import app.liveness2.LivenessSession
import app.support.DeviceInfo
import app.support.Prefs
import camera.capture.ImageCapture
import camera.capture.ImageFrame
import liveness.LogManager
import liveness.analysis.IdleCallback
import liveness.config.AbTestingValues
import tracking.SessionIds
import liveness.session.CancelCallback
import app.core.ErrorHandler
import liveness.session.LivenessSdk
import java.util.UUID

class LivenessCameraController(internal val livenessView: LivenessHost) :
    ErrorHandler {

    /**
     * Each controller gets a fresh random id, which is also published as the global scenario
     * session id as a side effect of construction.
     */
    internal val sessionId = UUID.randomUUID().toString().also { SessionIds.scenarioSessionId = it }

    // On these devices frames are recorded without the MediaRecorder surface
    internal val isFatalDevice = if (AbTestingValues.disableMediaRecorder) {
        // The A/B flag forces every device onto the fatal path, whatever the device list says.
        true
    } else {
        val isKnownFatalDevice: Boolean = KnownDevices.fatalDevices.any {
            if (it.model == null) {
                // An empty brand falls back to the manufacturer, so an entry with a null model
                // flags every model whose brand or manufacturer matches.
                it.brand.equals(DeviceInfo.brand.ifEmpty { DeviceInfo.manufacturer }, ignoreCase = true)
            } else {
                it.brand.equals(DeviceInfo.brand.ifEmpty { DeviceInfo.manufacturer }, ignoreCase = true) &&
                        it.model.equals(DeviceInfo.model, ignoreCase = true)
            }
        }
        // A persisted preference can also flag the device, so it is treated as fatal even when it
        // is not listed.
        isKnownFatalDevice || Prefs.prefs.getBoolean(
            "com.ozforensics.liveness.sdk.KEY_FATAL_DEVICE",
            false
        )
    }

    lateinit var cameraManager: CameraManager
    lateinit var orientation: YuvToRgbConverter.Rotation
    var cameraId: String? = null
    var fpsRange: Range<Int>? = null
    lateinit var videoSize: Size
    var previewSize: Size? = null
    var backgroundThread: HandlerThread? = null
    var backgroundHandler: Handler? = null
    var cameraDevice: CameraDevice? = null
    lateinit var previewSurface: Surface
    /**
     * Created only on first access; on fatal devices that access throws, so callers check
     * isFatalDevice first. A throwaway recorder writing to /dev/null is prepared and released with
     * the surface before it is returned, which reads orientation and videoSize, so both must
     * already be set.
     */
    val mediaRecorderSurface = lazy {
        if (isFatalDevice) throw IllegalStateException() else MediaCodec.createPersistentInputSurface()
            .also { createMediaRecorder(it, "/dev/null").run { prepare(); release() } }
    }
    /**
     * Fatal devices capture at the full video size, others at the model input size; either way
     * videoSize must be set before first access, and frames are delivered to imageListener.
     */
    val imageCapture = lazy {
        with(if (isFatalDevice) videoSize else chooseVideoSize()) {
            ImageCapture(
                width = width,
                height = height,
                onImageAvailable = imageListener
            )
        }
    }
    lateinit var customFaceAnalyzer: LivenessAnalyzer
    val frameConverter = YuvToRgbConverter()
    private var lastFrameTime = 0L
    /**
     * Minimum gap between analysed frames, roughly 30 frames per second.
     */
    private val frameIntervalMs = 33
    /**
     * Built lazily because they need session, previewSurface and the capture reader, which exist
     * only after the camera session is configured.
     */
    internal val previewRequest = lazy { createCaptureRequest2(false) }
    internal val recordRequest = lazy { createCaptureRequest2(true) }
    lateinit var session: CameraCaptureSession
    var livenessSession: LivenessSession? = null

    var mediaRecorder: MediaRecorder? = null
    var encoderSession: ImageCapture.Releasable? = null

    var recordStartTime = 0L

    val idleCallback: IdleCallback = object : IdleCallback {}

    /**
     * Cancellation shows feedback code 7 on the host view.
     */
    val cancelCallback: CancelCallback = object : CancelCallback {
        override fun cancel() {
            livenessView.showFeedback(7, null, null)
        }
    }

    @Volatile
    var isStopping = false

    private val imageListener = listener@{ image: ImageFrame ->
        val now = SystemClock.elapsedRealtime()
        // Drops frames arriving within 33 ms of the last accepted one; e.g. with lastFrameTime
        // 1000, a frame at 1030 is skipped and one at 1034 is processed.
        if (now - lastFrameTime > frameIntervalMs) {
            // A failed conversion is reported through handleError and the frame is skipped.
            val frame = try {
                frameConverter.convert(image, chooseVideoSize(), orientation)
            } catch (e: Exception) {
                handleError(e)
                null
            } ?: return@listener
            // Updated only after a successful conversion, so a failed frame does not delay the
            // next attempt.
            lastFrameTime = now
            val analyzer = customFaceAnalyzer
            // Image timestamps are in nanoseconds; dividing by 1000 gives microseconds.
            val timestamp = image.image.timestamp / 1000L
            // Only one frame is analysed at a time
            if (!analyzer.working.getAndSet(true)) {
                // Frames arriving while working is true are dropped, so analysis resumes only once
                // working is reset to false.
                LivenessAnalyzer.executor.execute(DetectionTask(analyzer, frame, timestamp))
            }
        }
    }

    /**
     * Returns the camera to the preview-only request and releases the recorder; on fatal devices
     * it only releases the encoder session. With isCancel errors are just logged, otherwise they
     * go through handleError and reach the host view.
     */
    fun stopRecord(isCancel: Boolean = false) {
        val body = {
            LogManager.logMessage("OzLivenessSDK", "stop record media recorder before")
            if (isFatalDevice) {
                runCatching { encoderSession?.release() }
                encoderSession = null
            } else {
                try {
                    session.setRepeatingRequest(previewRequest.value, null, backgroundHandler)
                } finally {
                    runCatching { mediaRecorder?.release() }
                    mediaRecorder = null
                }
            }
            LogManager.logMessage("OzLivenessSDK", "stop record media recorder after")
        }
        if (isCancel) {
            try {
                body()
            } catch (e: Exception) {
                LogManager.logMessage("OzLivenessSDK", "error in stopRecord (cancelling): ${e.message}")
            }
        } else {
            try {
                body()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * Configures an H.264 MPEG-4 recorder fed from the given surface; the setters run in the order
     * MediaRecorder requires (source, format, encoder, then parameters), and the bitrate defaults
     * to 10,000,000 unless the A/B value overrides it.
     */
    internal fun createMediaRecorder(surface: Surface, videoFile: String) =
        MediaRecorder().apply {
            setOrientationHint(orientation.degrees)
            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            setOutputFile(videoFile)
            val quality = AbTestingValues.bitrate ?: 10_000_000
            // A zero or negative override skips the call, leaving the encoder's default bitrate.
            if (quality > 0) setVideoEncodingBitRate(quality)
            setVideoSize(videoSize.width, videoSize.height)
            setVideoFrameRate(30)
            setInputSurface(surface)
        }

    /**
     * Adds the preview and analysis targets, plus the recorder surface when requested; every
     * target must be among the surfaces the session was created with, as returned by
     * collectSurfaces.
     */
    private fun createCaptureRequest2(useMediaRecorder: Boolean = false): CaptureRequest {
        val requestBuilder =
            session.device.createCaptureRequest(CameraDevice.TEMPLATE_RECORD).apply {
                addTarget(previewSurface)
                addTarget(imageCapture.value.reader.surface)
                if (useMediaRecorder) {
                    addTarget(mediaRecorderSurface.value)
                }
                // Without a chosen fps range, the template's default target frame rate applies.
                fpsRange?.let { fpsRange ->
                    set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fpsRange)
                }
            }
        return requestBuilder.build()
    }

    // Model input size, rotated to match the orientation of the video
    private fun chooseVideoSize(): Size {
        // E.g. a model size of 160x90 with a 720x1280 video differs in orientation, so 90x160 is
        // returned; a square size counts as horizontal.
        val ratio0916 = LivenessAnalyzer.modelLazy.value.second
        val isHorizontal0916 = ratio0916.width >= ratio0916.height
        val isHorizontalVideo = videoSize.width >= videoSize.height
        return if (isHorizontal0916 != isHorizontalVideo) Size(
            ratio0916.height,
            ratio0916.width
        )
        else ratio0916
    }

    /**
     * Builds the surfaces for creating the capture session: preview, analysis reader and, except
     * on fatal devices, the recorder surface. It assigns previewSurface and forces creation of
     * imageCapture, so videoSize must be set first; on error the partial list is returned after
     * reporting.
     */
    fun collectSurfaces(surfaceTexture: SurfaceTexture): ArrayList<Surface> {
        LogManager.logMessage("OzLivenessSDK", "initAndCollectSurfaces")
        val surfaceList = arrayListOf<Surface>()
        try {
            // The preview buffer is sized to previewSize when it is set; otherwise the texture
            // keeps its current size.
            previewSize
                ?.also { surfaceTexture.setDefaultBufferSize(it.width, it.height) }
            previewSurface = Surface(surfaceTexture)
            surfaceList.add(previewSurface)
            surfaceList.add(imageCapture.value.reader.surface)
            if (!isFatalDevice) {
                surfaceList.add(mediaRecorderSurface.value)
            }
        } catch (e: Exception) {
            handleError(e)
        }
        return surfaceList
    }

    /**
     * Logs the message and stack trace with both the controller's and the current action's session
     * ids, forwards the error to the configured callback, then shows feedback on the host view.
     */
    override fun handleError(e: Exception) {
        "${e.message.orEmpty()}\n${e.stackTrace.joinToString("\n")}".let {
            LogManager.logMessage("OzLivenessSDK", it)
            LogManager.logError(
                it,
                null,
                sessionId,
                livenessSession?.currentAction?.sessionId
            )
        }
        LivenessSdk.config.livenessErrorCallback?.handleError(e)
        // E.g. an IllegalStateException whose message mentions CameraDevice yields 5; the same
        // type with any other message, or any other exception, yields 3.
        val code =
            if (e is IllegalStateException && e.message?.contains("CameraDevice") == true) 5
            else 3
        livenessView.showFeedback(code, e.message ?: e::class.java.simpleName, null)
    }

    /** The analyzer's listener: frames analyzed by customFaceAnalyzer report back to this controller. */
    inner class AnalysisListener : liveness.analysis.AnalysisListener {
        /**
         * Gives code that holds only the listener access to the enclosing controller.
         */
        val outer: LivenessCameraController get() = this@LivenessCameraController
    }

    val analyzerListener = AnalysisListener()
}
