/*
 * Runs a camera document scan. Once camera permission is granted, it binds the back camera through
 * CameraBindingTask, loads a TfliteDetector, starts an optional timeout and reports the scan step
 * to DocumentReaderSDK. Captured bitmaps reach handleCapturedBitmap, which JPEG-encodes them to
 * Base64. An ID card takes two captures, with captureStage going from -1 to 1 between them, while
 * passports and other documents finish after one. Saving instance state marks the fragment as
 * reloaded, and a reloaded fragment reports a timeout on resume instead of asking for the
 * permission again.
 */
package com.fenvabex.mdr.scanner

import android.Manifest
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.fenvabex.mdr.DocumentReaderSDK
import com.fenvabex.mdr.MDROutput
import com.fenvabex.mdr.enums.DocumentType
import com.fenvabex.mdr.enums.FeedbackStatus
import com.solsario.app.R
import detection.TfliteDetector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.transactions.mapping.AppLogger
import app.scanner.CameraBindingTask
import app.scanner.ScheduledAction
import scanner.TimeoutTask
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Timer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ScannerFragment() : Fragment() {

    private lateinit var localizedResources: android.content.res.Resources
    internal lateinit var cameraPreview: PreviewView
    private lateinit var cvFrameBorder: FrameLayout
    internal lateinit var ivHintImage: ImageView
    internal lateinit var alphaAnimation: AlphaAnimation
    internal lateinit var documentType: DocumentType
    internal val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    internal val executor: ExecutorService = Executors.newFixedThreadPool(4)
    internal var cameraProvider: ProcessCameraProvider? = null
    internal lateinit var camera: Camera
    internal var captureInProgress = false

    internal var classifier: TfliteDetector? = null
    /**
     * Replaced with a new Timer on every onResume, because a cancelled Timer cannot schedule tasks
     * again.
     */
    private var timeoutTimer: Timer? = null

    private var firstImageBase64: String? = null
    private var secondImageBase64: String? = null

    /**
     * When true, onCreate does not read the document type from the SDK, and onResume reports
     * TIMEOUT instead of launching the permission request.
     */
    private var wasReloaded = false
    private val reloadKey = "instance_reload"

    internal var isFirstRun = true

    internal val scope = CoroutineScope(Dispatchers.Default)

    private val startTimeMillis = System.currentTimeMillis()
    private val scanIntervalMs: Int = 800
    internal var captureStage = -1  // -1 until the first side has been captured
    /**
     * Starts empty, so the first non-empty feedback is always forwarded by notifyFeedback.
     */
    private var lastFeedback: String = ""
    internal var  isCameraBound = false

    internal var retryCount = 0
    internal var isCapturing = false
    /**
     * Starts as the searching colour, so setFrameColor ignores a request for that same colour
     * until a different one has been set.
     */
    private var  frameColorRes = R.color.mdrDocSearching

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                AppLogger.info("Camera permission granted.")
                // Binding finishes later on the main executor, so it may complete after the
                // classifier below has loaded.
                startCamera()

                try {
                    classifier = TfliteDetector.Loader.load(requireContext())
                } catch (ex: IOException) {
                    ex.printStackTrace()
                    AppLogger.error("Failed to create document classifier")
                    cancelTimeout()
                    DocumentReaderSDK.notifyClient(FeedbackStatus.ERROR, null,  "Failed to create document classifier")
                    // Returning here skips both the timeout timer and the step 1 notification.
                    return@registerForActivityResult
                }

                // The timeout is scheduled only once the classifier has loaded, so a failed load
                // never reaches TimeoutTask.
                startTimeoutTimer()

                DocumentReaderSDK.notifyScannerState(documentType, step = 1)

            } else {
                AppLogger.info("Camera permission denied.")
                cancelTimeout()
                DocumentReaderSDK.notifyClient(FeedbackStatus.ERROR, null, "Camera permission denied.")
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.info("invoked")

        if (savedInstanceState != null) {
            wasReloaded = savedInstanceState.getBoolean(reloadKey, false)
        }

        if (!wasReloaded) {
            // Requires DocumentReaderSDK.documentType to be set before the fragment is created; a
            // null value throws here.
            this.documentType = DocumentReaderSDK.documentType!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        AppLogger.info("invoked")
        val rootView = inflater.inflate(R.layout.mdr_fragment_scanner, container, false)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.info("invoked")

        if (savedInstanceState != null) {
            wasReloaded = savedInstanceState.getBoolean(reloadKey, false)
        }

        AppLogger.info("invoked")
        this.cameraPreview = view.findViewById<PreviewView>(R.id.mdrCameraPreview)!!
        this.cvFrameBorder = view.findViewById<FrameLayout>(R.id.mdrCVFrame)!!
        this.ivHintImage = view.findViewById<ImageView>(R.id.mdrIvHintImage)!!

        // Fades from transparent to opaque over 1000 ms, and REVERSE makes each repeat fade back
        // out.
        this.alphaAnimation = AlphaAnimation(0.0F, 1.0F)
        this.alphaAnimation.duration = 1000
        this.alphaAnimation.repeatCount = 1000
        this.alphaAnimation.repeatMode = Animation.REVERSE

        // Insets the frame's content by the SDK stroke width on all four sides.
        val strokeWidth = DocumentReaderSDK.strokeWidth
        this.cvFrameBorder.setPadding(
            strokeWidth,
            strokeWidth,
            strokeWidth,
            strokeWidth
        )

        AppLogger.info("invoked")
    }

    private fun startCamera() {
        AppLogger.info("invoked")
        // The provider comes as a future; CameraBindingTask receives this fragment and the future,
        // and runs on the main thread when the future completes.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            CameraBindingTask(this, cameraProviderFuture),
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    /**
     * For an ID card, the first call stores the front, resets the frame colour, reports step 2 and
     * posts ScheduledAction(0, this) to the hint view. The second call stores the back and
     * completes. Passports and other documents complete on the first call. Any other type is
     * ignored.
     */
    fun handleCapturedBitmap(bitmap: Bitmap) {
        AppLogger.info("invoked")

        when (documentType) {
            DocumentType.ID_CARD -> {
                if (captureStage == -1){
                    captureStage = 1
                    firstImageBase64 = bitmap.toBlob()
                    setFrameColor(R.color.mdrDocSearching)
                    DocumentReaderSDK.notifyScannerState(documentType, step = 2)
                    ivHintImage.post(ScheduledAction(0, this))
                }
                else{
                    secondImageBase64 = bitmap.toBlob()
                    stopCamera()
                    // firstImageBase64 is always set here, because the first ID card call stores
                    // it before captureStage leaves -1.
                    var output = MDROutput(firstImageBase64!!, secondImageBase64)
                    cancelTimeout()
                    DocumentReaderSDK.notifyClient(FeedbackStatus.COMPLETE, output, "Success")
                }
            }
            DocumentType.PASSPORT, DocumentType.OTHER -> {
                firstImageBase64 = bitmap.toBlob()
                stopCamera()
                var output = MDROutput(firstImageBase64!!, null)
                cancelTimeout()
                DocumentReaderSDK.notifyClient(FeedbackStatus.COMPLETE, output, "Success")
            }
            else -> {}
        }
    }

    // JPEG-encodes the bitmap at full quality and returns it as Base64 without line breaks
    private fun Bitmap.toBlob(): String {
        val stream = ByteArrayOutputStream()
        compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val b = stream.toByteArray()
        return Base64.encodeToString(b, Base64.NO_WRAP)
    }


    /**
     * unbindAll is posted to the UI thread because CameraX requires main-thread calls; if no
     * provider was obtained, nothing happens.
     */
    fun stopCamera(){
        AppLogger.info("invoked")
        requireActivity().runOnUiThread {
            cameraProvider?.unbindAll()
        }
    }

    override fun onResume(){
        super.onResume()
        AppLogger.info("invoked")

        // Cancels any previous timer before creating the replacement, so a timer from an earlier
        // resume cannot fire.
        this.timeoutTimer?.cancel()
        this.timeoutTimer = Timer()
        // Builds resources for the SDK locale; getLocalizedString throws if called before the
        // first onResume has set them.
        val locale = DocumentReaderSDK.locale
        val config = requireContext().resources.configuration
        val newConfig = Configuration(config)
        newConfig.setLocale(locale)
        val localizedContext = requireContext().createConfigurationContext(newConfig)
        this.localizedResources = localizedContext.resources

        // Every resume of a fragment that was not reloaded requests the permission again. Each
        // grant binds the camera, reloads the classifier and schedules a fresh timeout.
        if (!wasReloaded ) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            DocumentReaderSDK.notifyClient(FeedbackStatus.TIMEOUT, null, "Timeout reached.")
        }
    }

    override fun onPause() {
        super.onPause()
        AppLogger.info("invoked")
    }

    override fun onStop() {
        AppLogger.info("invoked")
        // The timer is cancelled here and replaced in the next onResume.
        cancelTimeout()
        super.onStop()
    }

    override fun onDestroyView() {
        AppLogger.info("invoked")
        super.onDestroyView()
    }

    override fun onDestroy() {
        AppLogger.info("invoked")
        stopCamera()

        AppLogger.info("invoked")
        // Drops the interpreter reference before dropping the classifier itself.
        if (classifier != null && classifier?.interpreter != null) {
            classifier?.interpreter = null
        }

        classifier = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Any saved state marks the fragment as reloaded for the next onCreate and onViewCreated.
        outState.putBoolean(reloadKey, true)
    }

    private fun startTimeoutTimer() {
        AppLogger.info("invoked (with timeout ${DocumentReaderSDK.timeoutInSec} secs)")

        // A timeout of 0 disables it. For example, 30 seconds schedules TimeoutTask after 30000 ms
        // on the timer's own thread.
        if (DocumentReaderSDK.timeoutInSec.compareTo(0) != 0) {
            this.timeoutTimer?.schedule(
                TimeoutTask(this),
                (DocumentReaderSDK.timeoutInSec * 1000)
            )
        }
    }

    /**
     * Cancelling discards every pending task; the timer cannot schedule again until onResume
     * replaces it.
     */
    fun cancelTimeout() {
        AppLogger.info("invoked")
        this.timeoutTimer?.cancel()
    }

    fun getLocalizedString(resId: Int): String {
        return localizedResources.getString(resId)
    }

    /**
     * Forwards only while the fragment is attached and the text differs from the last one sent, so
     * repeating the same hint reaches the SDK once.
     */
    fun notifyFeedback(feedback: String) {
        if (isAdded && lastFeedback != feedback) {
            lastFeedback = feedback
            DocumentReaderSDK.notifyScannerFeedback(feedback)
        }
    }

    /**
     * Returns 2 for an ID card after its first side has been captured, and 1 otherwise; a passport
     * always gets 1.
     */
    fun getCaptureMode() : Int{
        return if (documentType == DocumentType.ID_CARD && captureStage != -1) 2 else 1
    }

    // 1 = auto-capture (the scan resumes by itself), 2 = manual capture.
    internal val mode: Int get() = if (DocumentReaderSDK.isAutoCaptureEnabled()) 1 else 2

    /**
     * Same value as getCaptureMode.
     */
    internal fun currentPage(): Int = getCaptureMode()

    /**
     * Skipped when the fragment is detached or hidden, or when the colour is unchanged. The change
     * is posted to the frame view, and its background must be a GradientDrawable or the cast
     * throws.
     */
    fun setFrameColor(colorVal: Int){
        if (isAdded && isVisible && frameColorRes != colorVal){
            frameColorRes = colorVal
            cvFrameBorder.post {
                val drawable = cvFrameBorder.background as GradientDrawable
                drawable.setColor(
                    ContextCompat.getColor(requireContext(), colorVal)
                )
            }
        }
    }

    companion object {
        /**
         * Gives code outside the fragment access to the preview view; it requires onViewCreated to
         * have run.
         */
        fun getCameraPreview(scannerFragment: ScannerFragment) : PreviewView {
            return scannerFragment.cameraPreview
        }

        // Maps a rect from the 320px analysis frame onto the bitmap and returns the crop width and height
        fun calculateCropSize(bitmap: Bitmap, rect: RectF): Pair<Int, Int> {
            // The percent factor cancels out, so each edge is scaled by bitmap size over 320.
            // Example: a 1280x960 bitmap with rect (80, 40, 400, 200) gives left 320, right 1600,
            // top 120 and bottom 600.
            val percent = 100f
            val analyzeSize = 320f

            val left = rect.left * percent / analyzeSize
            val right = rect.right * percent / analyzeSize
            val top = rect.top * percent / analyzeSize
            val bottom = rect.bottom * percent / analyzeSize

            var cropLeft = left * bitmap.width / percent
            val cropRight = right * bitmap.width / percent
            var cropTop = top * bitmap.height / percent
            val cropBottom = bottom * bitmap.height / percent

            // Negative edges are clamped to 0 before the width and height are computed, so the
            // crop shrinks rather than shifts.
            if (cropLeft < 0) {
                cropLeft = 0f
            }
            if (cropTop < 0) {
                cropTop = 0f
            }

            val width = (cropRight - cropLeft).toInt()
            val height = (cropBottom - cropTop).toInt()

            // Trims a crop that runs past the bitmap. In the example, 320 + 1280 exceeds 1280, so
            // the width becomes 960, while a height of 480 fits; the result is (960, 480).
            val cropWidth = if (cropLeft + width > bitmap.width) (bitmap.width - cropLeft).toInt() else width
            val cropHeight = if (cropTop + height > bitmap.height) (bitmap.height - cropTop).toInt() else height

            return Pair(cropWidth, cropHeight)
        }
    }
}
