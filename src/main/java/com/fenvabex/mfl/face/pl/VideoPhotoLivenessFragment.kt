/*
 * Runs one liveness gesture check by launching a separate camera activity for result and turning
 * what it returns into feedback events and fields on the shared SDK result. onCreate registers the
 * go listener, sends a PENDING feedback and rebuilds the camera UI customization.
 * startPureLiveLivenessAction then maps the first processing check to an action, launches the
 * activity and arms a countdown timer sized from that check's timeout. onActivityResult cancels
 * the timer and branches on the result code: an OK result records the tagged check and sends the
 * best shot to a background face crop whose callback reports success, while other codes set
 * warning messages and statuses and report failure. The timer, the logging callback and the
 * elapsed-time helpers share the result, timeout, current-check and start-time fields.
 */
package com.fenvabex.mfl.face.pl

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.fenvabex.mfl.face.FrameStyle
import com.fenvabex.mfl.face.SDK
import com.fenvabex.mfl.face.liveness.Liveness
import com.fenvabex.mfl.face.liveness.LivenessCheck
import com.fenvabex.mfl.face.liveness.LivenessCheckProcess
import com.fenvabex.mfl.face.model.Feedback
import com.fenvabex.mfl.face.model.FeedbackMessage
import com.fenvabex.mfl.face.model.LivenessCheckState
import com.fenvabex.mfl.face.model.ProcessStatus
import com.calnevia.live.core.model.PureLiveAbstractMedia
import com.calnevia.live.core.model.PureLiveMediaTag
import com.calnevia.live.screens.LivenessActivity
import crop.FaceCropRequest
import crop.FaceCropResponse
import app.customization.CancelButtonCustomization
import customization.CenterHintCustomization
import app.customization.DialogCustomization
import customization.FaceFrameCustomization
import customization.UiCustomization
import app.customization.VersionTextCustomization
import facecrop.FaceCropExecutor
import facecrop.FaceCropTask
import facecrop.FaceCropUiRunnable
import app.customization.FaceGeometryType
import gesture.Gestures.Gesture
import hooks.LoggingCallback
import logger.SdkLogger
import liveness.LoggingConfig
import liveness.session.LivenessSdk
import liveness.session.LivenessSdk.ActionType
import setup.SdkConfig
import java.io.ByteArrayOutputStream
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Pure live mode liveness check fragment
 */
@Keep
class VideoPhotoLivenessFragment : Fragment() {

    /**
     * Set by onActivityResult before anything else, and read on the timer thread, so a timer that
     * fires after the activity returned does not post its UI runnable.
     */
    private var isResultReceived = false

    /**
     * Start of the action in epoch milliseconds. It is not assigned in this class, so
     * getElapsedTimeSec measures from whatever a caller stores here, or from 0, where the huge
     * elapsed value is then capped to the check's timeout.
     */
    @JvmField
    var livenessActionStartTime = 0L
    /**
     * The check whose timeoutSec caps elapsed time and is copied into saved check states. Only
     * getLivenessCheckState fills it, so that method must run with a non-empty processing list
     * before getElapsedTimeSec or saveLivenessStatus need it.
     */
    private var currentLiveness: LivenessCheckProcess? = null
    /**
     * Bundle key written in onSaveInstanceState; its presence tells onCreate the fragment is being
     * recreated, not created fresh.
     */
    private val extraInstanceReload = "instance_reload"
    /**
     * Starts as an empty list and is replaced on a successful result with the media items of the
     * expected type, or with null when the media extra is absent.
     */
    @JvmField
    var sdkMediaResult: List<PureLiveAbstractMedia>? = arrayListOf()
    /**
     * Seconds at which the log reported the action finished; 0 means not yet recorded, and
     * saveLivenessStatus stores it as the time value of each passed check.
     */
    private var currentLivenessTime = 0f

    /**
     * Set by the timer task when the countdown expires; onActivityResult treats a cancelled result
     * as a timeout only when this is true.
     */
    private var isTimedOut: Boolean = false
    /**
     * One Timer for the fragment's lifetime. onActivityResult cancels it, and a cancelled
     * java.util.Timer rejects new tasks, so startInternalTimer can only schedule successfully
     * before the first result arrives.
     */
    private val countdownTimer = Timer()


    companion object {
        // Creates the fragment with no arguments; all setup happens in onCreate and
        // startPureLiveLivenessAction.
        @JvmStatic
        fun newInstance() = VideoPhotoLivenessFragment()
        // Request code given to startActivityForResult; onActivityResult does not compare it, so
        // any result delivered to this fragment takes the same path.
        private const val REQUEST_CODE_SDK_PHOTO = 6546

        /** A journaled log line for the fragment: the liveness action's end fixes its elapsed time, once. */
        @JvmStatic
        fun onJournalEntry(fragment: VideoPhotoLivenessFragment, logMessage: String) {
            // Lower-casing makes the match case-insensitive, and the zero check keeps the first
            // matching value, unless that value was itself 0.
            if (logMessage.lowercase(Locale.getDefault()).contains("action finished") && fragment.currentLivenessTime == 0f) {
                fragment.currentLivenessTime = fragment.getElapsedTimeSec()
            }
        }
    }

    //initializing faceCrop async execution
    private val faceCropAsyncTask: FaceCropTask = object : FaceCropTask() {
        // Runs when the background crop started by processPureLiveFaceCaptureResult completes. It
        // copies the face and its rectangle into the shared result and then reports success, even
        // when the response is null and both fields become null.
        override fun onPostExecute(faceCropResponse: FaceCropResponse?) {
            SdkLogger.log("onPostExecute: detectedFace FIELD =" + faceCropResponse?.detectedFace)
            val wellDoneResult = SDK.getInstance().result
            wellDoneResult.detectedFace = faceCropResponse?.detectedFace
            wellDoneResult.detectedFaceRect = faceCropResponse?.detectedFaceRect
            SDK.getInstance().faceCaptureActionListener.onFaceCaptureSuccess()
        }
    }

    // Listener registered with the SDK liveness checks
    private val taskGOListener: Liveness.TaskGOListener = LivenessGoListener(this)

    /** The go listener the SDK's Liveness.go() casts to: it reaches the fragment that starts the action. */
    class LivenessGoListener(val fragment: VideoPhotoLivenessFragment) : Liveness.TaskGOListener

    /**
     * Handles an OK result from the camera activity. It records the elapsed time, then either
     * reports failure when the activity returned an error message, or sends PASSED feedback,
     * records the check named by the media tag and crops the face from the first media item that
     * has a best shot.
     */
    private fun processPureLiveFaceCaptureResult(data: Intent?) {
        SdkLogger.log("processPureLiveFaceCaptureResult() invoked.")
        // Unlike sendFeedback, this calls the handler synchronously, and skips it when
        // feedbackHandler is null.
        val processingFeedback = Feedback.newFeedback().apply {
            // Building this state also sets currentLiveness, which getElapsedTimeSec and
            // saveLivenessStatus rely on below.
            livenessCheckState = getLivenessCheckState(ProcessStatus.PROCESSING, 0f)
        }.build()
        SDK.getInstance().feedbackHandler?.onFeedback(processingFeedback)
        // Written before the branch, so both the error and the success path carry the elapsed
        // time.
        SDK.getInstance().result.bestFaceResult.elapsedSec = getElapsedTimeSec()
        // Any error string makes the capture fail, whatever media the intent also holds.
        val error: String? = data?.getStringExtra("com.ozforensics.liveness.sdk.ERROR_MESSAGE")
        if (error != null) {
            SdkLogger.log("processPureLiveFaceCaptureResult-> error from pure live core= $error")
            // A front camera decides which failure is reported: with one, the action was not
            // detected (FAILED); without one, the device is treated as incompatible (STOPPED).
            var cameraFacingFrontFound = false
            val info = Camera.CameraInfo()
            for (i in 0 until Camera.getNumberOfCameras()) {
                Camera.getCameraInfo(i, info)
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraFacingFrontFound = true
                    break
                }
            }
            if (cameraFacingFrontFound) {
                SDK.getInstance().result.lastWarningMessage =
                    arrayOf(FeedbackMessage.ACTION_NOT_DETECTED)
                SDK.getInstance().result.bestFaceResult.status = ProcessStatus.FAILED
            } else {
                SDK.getInstance().result.lastWarningMessage =
                    arrayOf(FeedbackMessage.INCOMPATIBLE_HARDWARE)
                SDK.getInstance().result.bestFaceResult.status = ProcessStatus.STOPPED
            }
            val feedbackBuilder = Feedback.newFeedback()
            feedbackBuilder.run {
                // The second argument is the elapsed time truncated to whole seconds, for example
                // 4.8 s becomes 4.0.
                livenessCheckState = getLivenessCheckState(
                    SDK.getInstance().result.bestFaceResult.status,
                    getElapsedTimeSec().toInt().toShort().toFloat()
                )
                sendFeedback(build())
            }
            SDK.getInstance().faceCaptureActionListener.onFaceCaptureFailed()
            return
        } else {
            val parcelables = data?.getParcelableArrayExtra("com.ozforensics.liveness.sdk.MEDIA_RESULT")
            // mapNotNull drops every item that is not a PureLiveAbstractMedia, so the list can be
            // shorter than the extra; a missing extra leaves null.
            sdkMediaResult = parcelables?.mapNotNull { it as? PureLiveAbstractMedia }?.toList()
            val feedbackBuilder = Feedback.newFeedback()
            feedbackBuilder.let { builder ->
                builder.livenessCheckState =
                    getLivenessCheckState(ProcessStatus.PASSED, getElapsedTimeSec().toInt().toShort().toFloat())
                // PASSED feedback goes out before any media item is checked or cropped.
                sendFeedback(builder.build())
            }
            // The media extra must be present, because sdkMediaResult is dereferenced with !!.
            // Every item is expected to be VideoMedia, and any other type throws
            // ClassCastException. Only the first item with a bestShotPath is cropped, and the
            // return ends the loop. If no item has one, the capture is reported as failed.
            for (media in sdkMediaResult!!) {
                val videoMedia = media as PureLiveAbstractMedia.VideoMedia
                // Items without a best shot are skipped, so a later item can still be cropped.
                val path: String? = videoMedia.bestShotPath ?: continue
                val tag = media.tag
                // A tagged item adds a PASSED check state before cropping; an untagged one is
                // cropped without recording a check.
                if (tag != null) {
                    saveLivenessStatus(tag)
                }
                // decodeFile returns null for a missing or unreadable file, which the !! below
                // turns into an exception.
                val bitmap = BitmapFactory.decodeFile(path)
                val baos = ByteArrayOutputStream()
                // The best shot is re-encoded as JPEG at quality 100, and the crop request carries
                // these bytes instead of the bitmap.
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                val bArray = baos.toByteArray()
                val request: FaceCropRequest =
                    FaceCropRequest().apply {
                        imgBitmap = null
                        imgBytes = bArray
                        offsetPercents = 20f
                    }
                SdkLogger.log("processPureLiveFaceCaptureResult-> FaceCropExecutor executed.")
                val faceCropExecutor = FaceCropExecutor()
                faceCropExecutor.request = request
                // The crop runs on the executor's thread, and its result reaches
                // faceCropAsyncTask.onPostExecute, which reports success, so this method returns
                // without reporting anything itself.
                faceCropExecutor.executor.execute {
                    faceCropExecutor.cropFace(faceCropAsyncTask, request)
                }
                return
            }
            // An empty media list ends here too, after PASSED feedback has already been sent.
            SDK.getInstance().faceCaptureActionListener.onFaceCaptureFailed()
        }
    }

    /**
     * Receives the camera activity's result for any request code. Marking the result received and
     * cancelling the timer come first, so the countdown cannot fire into a finished check. OK goes
     * to processPureLiveFaceCaptureResult, code 4 and a cancel after the timer fired are both
     * reported as TIMEOUT, and every other case reports failure, with extra feedback when camera
     * permission is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        isResultReceived = true
        countdownTimer.cancel()
        SdkLogger.log("plActivityResultLauncher-> activity result received from pure live camera activity.")
        if (resultCode == Activity.RESULT_OK) {
            SdkLogger.log("plActivityResultLauncher-> activity result is=Activity.RESULT_OK")
            processPureLiveFaceCaptureResult(data)
        } else if (resultCode == 4) { //Pure live Core case
            SdkLogger.log("plActivityResultLauncher-> activity result is=Activity.ATTEMPTS_EXHAUSTED_ERROR")
            SDK.getInstance().result.lastWarningMessage = arrayOf(FeedbackMessage.ACTION_NOT_DETECTED)
            SDK.getInstance().result.bestFaceResult.status = ProcessStatus.TIMEOUT
            SDK.getInstance().result.bestFaceResult.elapsedSec = getElapsedTimeSec()
            val feedbackBuilder = Feedback.newFeedback()
            feedbackBuilder.run {
                livenessCheckState = getLivenessCheckState(
                    SDK.getInstance().result.bestFaceResult.status,
                    getElapsedTimeSec().toInt().toShort().toFloat()
                )
                val verificationFeedBack = build()
                sendFeedback(verificationFeedBack)
                verificationFeedBack
            }
            SDK.getInstance().faceCaptureActionListener.onFaceCaptureFailed()
        } else if (resultCode == Activity.RESULT_CANCELED && isTimedOut) {
            // Reached only when the activity was cancelled after the timer task set isTimedOut, so
            // the cancel counts as a timeout rather than a user cancel.
            SdkLogger.log("plActivityResultLauncher-> activity result is=mfl sdk timed out")
            SDK.getInstance().result.lastWarningMessage = arrayOf(FeedbackMessage.ACTION_NOT_DETECTED)
            SDK.getInstance().result.bestFaceResult.status = ProcessStatus.TIMEOUT
            SDK.getInstance().result.bestFaceResult.elapsedSec = getElapsedTimeSec()
            val feedbackBuilder = Feedback.newFeedback()
            feedbackBuilder.run {
                livenessCheckState = getLivenessCheckState(
                    SDK.getInstance().result.bestFaceResult.status,
                    getElapsedTimeSec().toInt().toShort().toFloat()
                )
                val verificationFeedBack = build()
                sendFeedback(verificationFeedBack)
                verificationFeedBack
            }
            SDK.getInstance().faceCaptureActionListener.onFaceCaptureFailed()
        } else {
            SdkLogger.log("plActivityResultLauncher-> activity result is=$resultCode")
            // With camera permission, an unrecognised result or a plain cancel reports
            // onCaptureFailed, since no media was processed.
            if (hasCameraPermission()) {
                SDK.getInstance().faceCaptureActionListener.onFaceCaptureFailed()
            } else {
                // Without camera permission the status is STOPPED with CAMERA_ACCESS_DENIED, and
                // feedback is sent before the failure callback.
                SDK.getInstance().result.lastWarningMessage =
                    arrayOf(FeedbackMessage.CAMERA_ACCESS_DENIED)
                SDK.getInstance().result.bestFaceResult.status = ProcessStatus.STOPPED
                SDK.getInstance().result.bestFaceResult.elapsedSec = getElapsedTimeSec()
                val feedbackBuilder = Feedback.newFeedback()
                feedbackBuilder.run {
                    livenessCheckState = getLivenessCheckState(
                        SDK.getInstance().result.bestFaceResult.status,
                        getElapsedTimeSec().toInt().toShort().toFloat()
                    )
                    sendFeedback(build())
                }
                SDK.getInstance().faceCaptureActionListener.onFaceCaptureFailed()
            }
        }
    }

    //camera permission check
    private fun hasCameraPermission(): Boolean {
        // Any state other than PERMISSION_DENIED counts as granted; requireContext throws if the
        // fragment is detached.
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_DENIED
    }

    /**
     * Setup runs only on a fresh creation. After recreation the reload flag from
     * onSaveInstanceState is set, and the listener, feedback and customization are not repeated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SdkLogger.log("onCreate() invoked.")
        if (savedInstanceState == null || !savedInstanceState.getBoolean(
                extraInstanceReload, false
            )
        ) {
            SDK.getInstance().liveness.setTaskGOListener(taskGOListener)
            val feedbackBuilder = Feedback.newFeedback()
            feedbackBuilder.run {
                // PENDING with 0 s tells the feedback handler the check exists but has not
                // started; sendFeedback delivers it later on the main thread.
                livenessCheckState = getLivenessCheckState(ProcessStatus.PENDING, 0f)
                build()
            }.also {
                sendFeedback(it)
            }
            customizePureLiveCameraFrame()
        }
    }

    /**
     * Overriding the colours of the "default" constructor attributes with the SDK customisations
     */
    private fun customizePureLiveCameraFrame() {
        SdkLogger.log("customizePureLiveCameraFrame() invoked.")
        val config = LivenessSdk.config
        val customization = config.customization
        val cancelButtonCustomization = customization.cancelButtonCustomization
        val centerCustomization = customization.centerHintCustomization
        val dialogCustomization = customization.dialogCustomization
        val frameCustomization = customization.frameCustomization
        val version = customization.versionTextCustomization
        // Only the custom image is carried over from the cancel button settings, and only the
        // style from the dialog settings.
        val finalCancelButtonCustomization =
            CancelButtonCustomization(
                cancelButtonCustomization.customImage,
            )
        val finalCenterCustomization = CenterHintCustomization(
            centerCustomization.textSize,
            centerCustomization.typeface,
            centerCustomization.textColor,
            centerCustomization.letterSpacing
        )
        val finalDialogCustomization = DialogCustomization(
            dialogCustomization.style,
        )

        // The frame colours come from the SDK settings, not from the existing frame customization.
        val neutralFrameColor = SDK.getInstance().frameColorNeutralFeedbackMessage
        val warningFrameColor = SDK.getInstance().frameColorWarningFeedbackMessage

        var strokeWidth = SDK.getInstance().frameStrokeWidth
        var cornerRadius = SDK.getInstance().frameCornerRadius

        // A stroke width or corner radius of 0 in the SDK settings means unset, so the config's
        // own frame value is kept: a width of 0 falls back to the config's width, while 3
        // overrides it.
        strokeWidth = if (strokeWidth == 0f) frameCustomization.strokeWidth else strokeWidth
        cornerRadius = if (cornerRadius == 0f) frameCustomization.cornerRadius else cornerRadius

        // Only an explicit RECTANGLE shape gives a rectangle; a null or any other shape gives an
        // oval.
        val frameStyle =
            if (SDK.getInstance().frameShape != null && SDK.getInstance().frameShape == FrameStyle.RECTANGLE) {
                FaceGeometryType.RECTANGLE
            } else {
                FaceGeometryType.OVAL
            }

        // The frame customization takes its own geometry type, matched by name
        val finalFrameCustomization = FaceFrameCustomization(
            FaceGeometryType.valueOf(frameStyle.name),
            cornerRadius,
            strokeWidth,
            warningFrameColor,
            neutralFrameColor
        )
        val finalVersionCustom = VersionTextCustomization(
            version.textColor
        )
        val uiCustomization = UiCustomization(
            finalCancelButtonCustomization, finalCenterCustomization,
            finalDialogCustomization, finalFrameCustomization,
            finalVersionCustom
        )
        // Replaces the whole customization object on the shared config, so settings not copied
        // above are not carried over.
        config.customization = uiCustomization
    }

    /**
     * Starts the check. It turns the first processing check into one action name and launches the
     * camera activity with attempt limits and the debug flag. It then arms the countdown with that
     * check's timeout and installs the logging callback that fixes currentLivenessTime.
     */
    fun startPureLiveLivenessAction() {
        SdkLogger.log("startPureLiveLivenessAction() invoked.")
        val gestures = arrayListOf<Gesture>()
        val processingLivenessChecks = SDK.getInstance().liveness.getProcessingLivenessChecks()
        // Only the first processing check is passed to pure live mode
        if (processingLivenessChecks != null && processingLivenessChecks.isNotEmpty()) {
            // A check code with no matching gesture, or an empty list, leaves the gesture list
            // empty, and the activity is then launched with no actions.
            when (processingLivenessChecks[0].code) {
                LivenessCheck.SMILE -> gestures.add(Gesture.Smile)
                LivenessCheck.CLOSE_EYES_AND_OPEN -> gestures.add(Gesture.EyeBlink)
                LivenessCheck.TURN_HEAD_TO_LEFT -> gestures.add(Gesture.HeadLeft)
                LivenessCheck.TURN_HEAD_TO_RIGHT -> gestures.add(Gesture.HeadRight)
                LivenessCheck.RAISE_HEAD_UP -> gestures.add(Gesture.HeadUp)
                LivenessCheck.LOWER_HEAD_DOWN -> gestures.add(Gesture.HeadDown)
                LivenessCheck.ZOOM_OUT -> gestures.add(Gesture.ZoomOut)
                LivenessCheck.ZOOM_IN -> gestures.add(Gesture.ZoomIn)
                else -> {
                }
            }
        }

        // Each gesture maps to one action type, with HeadForward sent as Blank and SingleShot as
        // OneShot; only the action names go into the intent.
        val livenessActions = gestures.map { gesture ->
            when (gesture) {
                Gesture.Smile -> ActionType.Smile
                Gesture.ZoomIn -> ActionType.ZoomIn
                Gesture.ZoomOut -> ActionType.ZoomOut
                Gesture.EyeBlink -> ActionType.EyeBlink
                Gesture.HeadForward -> ActionType.Blank
                Gesture.HeadUp -> ActionType.HeadUp
                Gesture.HeadDown -> ActionType.HeadDown
                Gesture.HeadLeft -> ActionType.HeadLeft
                Gesture.HeadRight -> ActionType.HeadRight
                Gesture.Scan -> ActionType.Scan
                Gesture.SingleShot -> ActionType.OneShot
            }
        }
        // The launch needs the application context stored in SdkConfig; without it the call throws
        // before anything is launched.
        val appContext = SdkConfig.context ?: throw RuntimeException("SDK is not initialized.")
        val actionNames = livenessActions.map { it.name }.toTypedArray()
        val config = LivenessSdk.config
        // Attempt limits from the config's attempt settings win over the SdkConfig defaults. Each
        // extra is added only when some value exists, which leaves the activity its own default
        // otherwise.
        val singleActionAttempts = config.attemptSettings?.singleCount ?: SdkConfig.attemptsCount?.single
        val totalAttempts = config.attemptSettings?.commonCount ?: SdkConfig.attemptsCount?.common
        val allowDebugVisualization = config.allowDebugVisualization
        val data = Intent(appContext, LivenessActivity::class.java)
        data.putExtra("com.ozforensics.liveness.sdk.ACTIONS", actionNames)
        if (singleActionAttempts != null) {
            data.putExtra("com.ozforensics.liveness.sdk.ATTEMPTS", singleActionAttempts.toInt())
        }
        if (totalAttempts != null) {
            data.putExtra("com.ozforensics.liveness.sdk.TOTAL_ATTEMPTS", totalAttempts.toInt())
        }
        data.putExtra("com.ozforensics.liveness.sdk.ALLOW_DEBUG_VISUALIZATION", allowDebugVisualization)
        val launchContext = SdkConfig.context ?: throw RuntimeException("SDK is not initialized.")
        data.setClass(launchContext, LivenessActivity::class.java)
        // The activity's result returns to onActivityResult.
        startActivityForResult(data, REQUEST_CODE_SDK_PHOTO)
        // The countdown uses the first check's timeout in whole seconds, for example 15 gives a
        // 15,000 ms delay; this needs the processing list to be non-null.
        startInternalTimer(processingLivenessChecks!![0].timeoutSec.toInt())
        // The logging config is set after the launch. Its callback keeps the first elapsed time at
        // which a log line contains "action finished", the same rule as onJournalEntry.
        config.logging = LoggingConfig(
            true,
            true,
            LoggingCallback { logMessage ->
                // Liveness action finalized log
                if (logMessage.lowercase(Locale.getDefault()).contains("action finished") && currentLivenessTime == 0f) {
                    currentLivenessTime = getElapsedTimeSec()
                }
            }
        )
    }

    /**
     * Elapsed seconds since livenessActionStartTime, capped at the current check's timeout. For
     * example, a start 3,500 ms ago with a 3 s timeout gives 3.0 instead of 3.5. With no current
     * check the cap is 0, so any positive elapsed time returns 0.
     */
    fun getElapsedTimeSec(): Float {
        val livenessTimeout = currentLiveness?.timeoutSec?.toFloat() ?: 0f
        val elapsed = (System.currentTimeMillis() - livenessActionStartTime).toFloat() / 1000
        return if (elapsed > livenessTimeout) livenessTimeout else elapsed
    }

    /**
     * Builds a check state for the first processing check, or with a null code when there is none,
     * and stores that check in currentLiveness as a side effect. Because currentLiveness is set
     * before getElapsedTimeSec runs, the elapsed value here is capped by the new check's timeout.
     */
    fun getLivenessCheckState(status: ProcessStatus?, timeLeft: Float): LivenessCheckState {
        val processingLivenessChecks = SDK.getInstance().liveness.getProcessingLivenessChecks()
        val code: LivenessCheck?
        if (processingLivenessChecks != null && processingLivenessChecks.isNotEmpty()) {
            code = processingLivenessChecks[0].code
            this.currentLiveness = processingLivenessChecks[0]
        } else {
            code = null
        }
        // The elapsed time goes in as whole seconds converted to a byte, while timeLeft is stored
        // as given.
        return LivenessCheckState(
            code,
            getElapsedTimeSec().toInt().toByte(),
            timeLeft,
            status
        )
    }

    /**
     * Records a PASSED check state for the gesture named by a media tag and appends it to the
     * shared liveness result. The state uses the current check's timeout and the time the
     * finished-action log line was seen. Needs currentLiveness to be set, and throws for any tag
     * outside the eight gestures handled.
     */
    private fun saveLivenessStatus(tag: PureLiveMediaTag) {
        val checkState: LivenessCheckState = when (tag) {
            PureLiveMediaTag.VideoSelfieLeft -> LivenessCheckState(
                LivenessCheck.TURN_HEAD_TO_LEFT,
                currentLiveness!!.timeoutSec,
                currentLivenessTime,
                ProcessStatus.PASSED
            )
            PureLiveMediaTag.VideoSelfieRight -> LivenessCheckState(
                LivenessCheck.TURN_HEAD_TO_RIGHT,
                currentLiveness!!.timeoutSec,
                currentLivenessTime,
                ProcessStatus.PASSED
            )
            PureLiveMediaTag.VideoSelfieDown -> LivenessCheckState(
                LivenessCheck.LOWER_HEAD_DOWN,
                currentLiveness!!.timeoutSec,
                currentLivenessTime,
                ProcessStatus.PASSED
            )
            PureLiveMediaTag.VideoSelfieHigh -> LivenessCheckState(
                LivenessCheck.RAISE_HEAD_UP,
                currentLiveness!!.timeoutSec,
                currentLivenessTime,
                ProcessStatus.PASSED
            )
            PureLiveMediaTag.VideoSelfieSmile -> LivenessCheckState(
                LivenessCheck.SMILE,
                currentLiveness!!.timeoutSec,
                currentLivenessTime,
                ProcessStatus.PASSED
            )
            PureLiveMediaTag.VideoSelfieEyes -> LivenessCheckState(
                LivenessCheck.CLOSE_EYES_AND_OPEN,
                currentLiveness!!.timeoutSec,
                currentLivenessTime,
                ProcessStatus.PASSED
            )
            PureLiveMediaTag.VideoSelfieZoomIn -> LivenessCheckState(
                LivenessCheck.ZOOM_IN,
                currentLiveness!!.timeoutSec,
                currentLivenessTime,
                ProcessStatus.PASSED
            )
            PureLiveMediaTag.VideoSelfieZoomOut -> LivenessCheckState(
                LivenessCheck.ZOOM_OUT,
                currentLiveness!!.timeoutSec,
                currentLivenessTime,
                ProcessStatus.PASSED
            )
            else -> throw IllegalStateException("Unexpected pure live Media TAG, value: $tag")
        }
        // The state is appended, so repeated results add more entries rather than replacing one.
        SDK.getInstance().result.livenessResult.livenessCheckResult.add(checkState)
    }

    /**
     * Schedules a one-shot task on the timer's own thread after sec seconds. When it runs, the
     * task sets isTimedOut, but it posts FaceCropUiRunnable to the UI thread only when no result
     * has arrived and the fragment is still attached to an activity.
     */
    private fun startInternalTimer(sec: Int) {
        SdkLogger.log("startInternalTimer() invoked.")
        countdownTimer.schedule(object : TimerTask() {
            override fun run() {
                SdkLogger.log("startInternalTimer(): TIMER STOPPED.")
                isTimedOut = true
                if (!isResultReceived) {
                    if (activity != null && isAdded) {
                        requireActivity().runOnUiThread(FaceCropUiRunnable())
                    } else {
                        SdkLogger.log("startInternalTimer(): TIMER STOPPED(fragment not attached to an activity).")
                    }
                }
            }
        }, sec * 1000L)
    }

    /**
     * Marks the saved state so onCreate can tell a recreation from a first creation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(extraInstanceReload, true)
    }

    /**
     * Posts delivery to the main thread, so the handler sees the feedback after the current
     * main-thread work. When no handler is set at call time, the feedback is dropped.
     */
    fun sendFeedback(feedback: Feedback) {
        val feedbackHandler = SDK.getInstance().feedbackHandler
        if (feedbackHandler != null) {
            Handler(Looper.getMainLooper()).post {
                SDK.getInstance().feedbackHandler!!.onFeedback(feedback)
            }
        }
    }

}
