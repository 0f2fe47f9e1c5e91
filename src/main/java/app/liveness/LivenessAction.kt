/*
 * Drives one liveness gesture step from face positioning, through recording, to a timed finish,
 * and logs each stage as an event. onFaceAnalyzed receives every analyzed frame and turns the face
 * measurements into Status2 markers. It then moves the integer mode: mode starts at 1, becomes 2
 * in onFaceFixed and becomes 3 when the subclass's isActionMet holds. onFaceFixed starts
 * checkTimeout, which sets mode 4 or 5 and calls finish. finish logs the record finish and a final
 * event carrying a hash of the recorded video. All progress lives in mutable fields of the action,
 * and every listener call casts the listener to ActionListenerImpl.
 */
package app.liveness

import android.graphics.Bitmap
import android.graphics.RectF
import android.media.MediaMetadataRetriever
import android.os.SystemClock
import android.util.Size
import android.util.SizeF

import com.solsario.app.R

import java.io.File
import java.io.IOException
import java.util.UUID

import kotlin.math.abs

import app.headpose.HeadDownChallenge
import app.headpose.HeadLeftChallenge
import app.headpose.HeadRightChallenge
import app.headpose.HeadUpChallenge
import app.identity.selfie.GestureType
import app.identity.selfie.SelfieCaptureStep
import app.liveness.zoom.ZoomInState
import app.liveness.zoom.ZoomOutState
import app.liveness2.ActionListener as ActionListenerImpl
import app.util.task.AsyncHelper
import app.util.task.HashUtil
import liveness.LivenessLogEvent
import liveness.LivenessLogEvent.EventContext
import liveness.LogManager
import liveness.analysis.FaceAnalysis.FaceData
import liveness.config.LivenessConfig
import liveness.session.LivenessSdk

/**
 * Subclasses supply recordMode, statusType and isActionMet. actionType is worked out from the
 * subclass, so a subclass missing from that list logs an empty action name.
 */
abstract class LivenessAction(val listener: ActionListener, parameters: ActionParams) {

    val sessionId: String = parameters.sessionId
    val instanceId: String = parameters.instanceId
    val mirrored: Boolean = parameters.mirrored

    /**
     * Expected face-width ratio, taken from the mirrored or plain oval sizes in config, with 0.55
     * used when the config or its default is null. onFaceAnalyzed judges closeness as the distance
     * from this value.
     */
    open val defaultThresh: Float =
        if (mirrored) LivenessConfig.mirroredOvalSizes?.default ?: 0.55f else LivenessConfig.ovalSizes?.default ?: 0.55f
    /**
     * Scales the size tolerance: with 1, a face is too close or too far when its width ratio is
     * more than 0.07 away from defaultThresh.
     */
    open val frontalWeight: Float = 1f
    /**
     * Compared against the mask probability; a frame above it gets the Mask status.
     */
    open val eyesWeight: Float = 0.95f
    /**
     * A glasses probability above this adds the Glasses status.
     */
    open val glassesWeight: Float = 0.98f

    /**
     * Position in microseconds used by extractVideoFrame. It is set to -1 in onFaceFixed and then
     * overwritten by each frame's timestamp while mode is 2.
     */
    var frameTimeUs = 0L

    // common properties
    var actionStartRealtime = 0L
    /**
     * Set only by onFaceFixed; until then onFaceAnalyzed skips the out-of-frame report.
     */
    var lastFaceRect: RectF? = null
    var lastFaceData: FaceData? = null
    var lastPureFaceData: FaceData? = null
    /**
     * Becomes true in onFaceFixed; recordFinish logs nothing before that.
     */
    var faceFixed = false
    /**
     * Together with finished, this makes recordFinish and finish each log at most once.
     */
    var recordFinishReported = false
    var finished = false
    /**
     * When true, checkTimeout returns without finishing and without scheduling another check.
     */
    var stopped = false
    /**
     * Start of the current streak of stable frames; Long.MAX_VALUE means no streak is running.
     */
    var lastEligibleTime = Long.MAX_VALUE

    /**
     * Renames the JVM setter so it does not clash with setMode(Int), which has the same JVM
     * signature. Values set in this class are 1 at start, 2 after the face is fixed, 3 when the
     * gesture is met, 4 on success and 5 on timeout.
     */
    @set:JvmName("assignMode")
    var mode = 1

    /** Frames this action has analyzed (counted in onFaceAnalyzed); the head-pose steps take their baseline at 1. */
    var frameCount = 0

    abstract val recordMode: Int

    abstract val statusType: SelfieCaptureStep

    /**
     * Matches the runtime subclass to its gesture. Any other subclass gives null, which becomes an
     * empty name in every log event.
     */
    val actionType: GestureType?
        get() = when (this) {
            is SmileStep -> GestureType.Smile
            is ZoomInState -> GestureType.ZoomIn
            is ZoomOutState -> GestureType.ZoomOut
            is EyesStep -> GestureType.EyeBlink
            is HeadUpChallenge -> GestureType.HeadUp
            is HeadDownChallenge -> GestureType.HeadDown
            is HeadLeftChallenge -> GestureType.HeadLeft
            is HeadRightChallenge -> GestureType.HeadRight
            is ScanStep -> GestureType.Scan
            is BlankStep -> GestureType.Blank
            is OneShotStep -> GestureType.OneShot
            else -> null
        }

    /**
     * checkTimeout tests isExtendedTimeout first, so an action that sets both uses the extended
     * timing.
     */
    open val isShortTimeout: Boolean
        get() = false

    open val isExtendedTimeout: Boolean
        get() = false

    /**
     * Runs while the base part is built, so a listener of any other type than ActionListenerImpl
     * makes the cast throw. It logs action_start, posts the not-centered hint 10 ms later and
     * reports record event 1, matching the starting mode.
     */
    init {
        val actionRequest =
            (this.listener
                    as ActionListenerImpl).manager.requestConfig.actions
        val eventContext: EventContext = EventContext(
            actionRequest, this.actionType?.name.orEmpty(),
            (this.listener as ActionListenerImpl).getPositionRange()
        )
        val key = (this.listener as ActionListenerImpl).getSessionName()
        val uuid =
            UUID.randomUUID().toString()
        val name = LivenessSdk.sessionId
        LogManager.enqueue(
            LivenessLogEvent(
                uuid,
                name,
                key,
                sessionId,
                System.currentTimeMillis(),
                "action_start",
                eventContext
            )
        )
        LogManager.logMessage("OzLivenessSDK", this.javaClass.simpleName + ": started")
        AsyncHelper.runWithDelay(10L) {
            (this.listener
                    as ActionListenerImpl).onPositionChanged(R.string.action_hint_not_centered)
        }
        (this.listener
                as ActionListenerImpl).onRecordEvent(1)
    }

    /**
     * Builds this frame's statuses and merges in the subclass's extra statuses. It then drives
     * hints and mode by the ModeGroups group of the current mode, and finally hands all statuses
     * to the listener.
     */
    open fun onFaceAnalyzed(
        analyzedSize: Size,
        faceData: FaceData,
        pureFaceData: FaceData,
        statusesFromDescedants: List<Status2?>
    ) {
        frameCount++
        val progress = this.mode
        val faceRect = faceData.faceRect
        val scale = faceData.poseRatio
        val angleX = faceData.headAngle
        val width = analyzedSize.width
        val height = analyzedSize.height
        val type: GestureType? = this.actionType
        // The out-of-frame report uses looser limits than the statuses below. It runs only after
        // onFaceFixed has set lastFaceRect, and only while mode is not 5 or 6.
        if (progress != 5 && progress != 6) {
            val previousFrameFaceRect = this.lastFaceRect

            if (previousFrameFaceRect != null) {
                // width / 2 is integer division. Example: width 480 and face center x 300 give dx
                // 60, and 60 / 480 = 0.125, which passes the 0.15 limit here but fails the 0.075
                // limit used for FaceDetected.
                val dx = faceRect.centerX() - width / 2
                val dy = faceRect.centerY() - height / 2
                val centered = abs(dx) / width < 0.15f &&
                        abs(dy) / height < 0.15f
                // For head-pose gestures this makes isFrontal true, so the angle and scale are not
                // checked here.
                val headPose = type in arrayOf(
                    GestureType.HeadDown, GestureType.HeadUp,
                    GestureType.HeadRight, GestureType.HeadLeft
                )
                val angleMax = abs(angleX ?: 0f) < 25.5f
                // Allows a scale between about 0.916 (1 / 1.092) and 1.536.
                val frontalAllowance =
                    scale < 1.536f && 1f / scale < 1.092f
                // For zoom gestures, both tooClose and tooFar below are false.
                val noScaleAction = type !in arrayOf(GestureType.ZoomIn, GestureType.ZoomOut)
                // With defaultThresh 0.55 and frontalWeight 1, too close means a width ratio above
                // 0.55 + 0.119 = 0.669, and too far means a ratio below 0.25.
                val tooClose = noScaleAction &&
                        faceRect.width() * 0.79f / width - defaultThresh >
                        frontalWeight * 0.07f * 1.7f
                val tooFar = noScaleAction &&
                        faceRect.width() * 0.79f / width < 0.25f
                val isFrontal = (headPose || (angleMax && frontalAllowance))
                if (!centered || tooFar || tooClose || !isFrontal) {
                    // Reasons are joined with the default ", " separator, in the fixed order far,
                    // close, frontal, centered.
                    val failingValues = arrayOf(
                        if (tooFar) "too_far" else null,
                        if (tooClose) "too_close" else null,
                        if (!isFrontal) "not_frontal" else null,
                        if (!centered) "not_centered" else null
                    ).filterNotNull()
                    (this.listener as ActionListenerImpl).manager.reportFaceOutOfFrame(
                        0,
                        failingValues.ifEmpty { null }?.joinToString(),
                        faceData
                    )
                }
            }
        }
        // Stricter centering for the FaceDetected status: both center offsets must be under 7.5%
        // of their dimension.
        val centered = abs(faceRect.centerX() - width / 2) / width < 0.075f &&
                abs(faceRect.centerY() - height / 2) / height < 0.075f

        // Filled only when still null, so values already set on this FaceData are kept.
        // buildFacePair later copies them into the logged outputs.
        if (faceData.centerTolerance == null) {
            faceData.centerTolerance = 0.075f
            faceData.centerOffset = SizeF(
                abs(faceRect.centerX() - width / 2) / width,
                abs(faceRect.centerY() - height / 2) / height
            )
        }
        // The width ratio is face width × 0.79 / frame width. Example: 360 px in a 480 px frame
        // gives 0.5925, which is 0.0425 above 0.55 and within the 0.07 tolerance. A ratio below
        // 0.48 (about 292 px) counts as too far.
        val tooClose = faceRect.width() * 0.79f / width - defaultThresh >
                frontalWeight * 0.07f
        val tooFar = defaultThresh - faceRect.width() * 0.79f / width >
                frontalWeight * 0.07f
        if (faceData.scaleTolerance == null) {
            faceData.scaleTolerance = frontalWeight * 0.07f
            faceData.faceWidthRatio = faceRect.width() * 0.79f / width
        }
        this.lastFaceData = faceData
        this.lastPureFaceData = pureFaceData
        // Either eye with openness under 0.15 marks the frame as eyes closed.
        val eyesClosed = faceData.rightEyeOpenness < 0.15 || faceData.leftEyeOpenness < 0.15
        // Frontal needs |angle| under 15 and a scale between 0.84 and 1 / 0.96 ≈ 1.042.
        val frontal =
            abs(angleX ?: 0.0f) < 15.0f && (1f / scale > 0.96 && scale > 0.84)
        // A missing probability counts as 0, missing brightness as 1 and missing sharpness as 250.
        // So an absent measurement never adds Mask, Glasses, TooDark or TooBlurry.
        val statuses = listOf<Status2?>(
            if (centered) FaceDetected else null,
            if (tooClose) MoveAway else null,
            if (tooFar) MoveCloser else null,
            if (frontal) Frontal else null,
            if (eyesClosed) EyesClosed else null,
            if ((faceData.maskProbability ?: 0.0f) >
                eyesWeight) Mask else null,
            if ((faceData.glassesProbability ?: 0.0f) >
                glassesWeight) Glasses else null,
            if ((faceData.brightness ?: 1.0f) < 0.3f)
                TooDark else null,
            if ((faceData.sharpness ?: 250.0f) < 150.0f) TooBlurry else null
        ).filterNotNull()
        // MoveEvenCloser and MoveEvenAway arrive only through statusesFromDescedants; this method
        // never adds them itself.
        val currentStatuses = ArrayList(statuses.plus(statusesFromDescedants.filterNotNull()))
        when (ModeGroups.groupOf(mode)) {
            // The hint updates every frame, and the face must stay stable for over 800 ms. The
            // first stable frame only starts the clock, and any unstable frame resets it.
            0 -> {
                val statusHint = getHintRes(currentStatuses)
                (this.listener as ActionListenerImpl).onPositionChanged(statusHint)
                if (isFaceStable(currentStatuses)) {
                    if (this.lastEligibleTime == Long.MAX_VALUE) {
                        this.lastEligibleTime = SystemClock.elapsedRealtime()
                    } else if (
                        SystemClock.elapsedRealtime() - this.lastEligibleTime > 800L
                    ) {
                        this.onFaceFixed(faceData, pureFaceData)
                    }
                } else {
                    this.lastEligibleTime = Long.MAX_VALUE
                }
            }
            // Once isActionMet holds, mode becomes 3 for checkTimeout to pick up. Actions with the
            // extended timeout get the look-at-screen hint instead of the intermediate OK hint.
            1 -> {
                if (isActionMet(faceData, currentStatuses)) {
                    setMode(3)
                    val statusHint =
                        if (isExtendedTimeout) R.string.look_at_screen
                        else R.string.action_hint_OK_intermediate
                    (listener as ActionListenerImpl).onPositionChanged(statusHint)
                }
                // Size hints from subclasses are still shown during the gesture, chosen by
                // getHintRes's priority order.
                if (currentStatuses.contains(MoveEvenCloser) ||
                    currentStatuses.contains(MoveEvenAway)
                ) {
                    val statusHint = getHintRes(currentStatuses)
                    (this.listener as ActionListenerImpl).onPositionChanged(statusHint)
                }
            }
        }
        // The timestamp is checked after the branch above, so a frame that switched mode to 3 is
        // not captured. frameTimeUs therefore ends as the last frame analyzed while mode was 2.
        if (this.mode == 2) {
            faceData.frameTimestamp?.let {
                this.frameTimeUs = it.toLong()
            }
        }
        (this.listener as ActionListenerImpl).updateFaceFitted(currentStatuses)
    }

    /**
     * Runs once. It logs the record finish, then asynchronously hashes the recorded video when
     * success is true and logs action_finish with that hash. The hash stays null when success is
     * false or hashing throws. finished is set right after scheduling, so later calls do nothing.
     */
    fun finish(message: String, success: Boolean) {
        if (!this.finished) {
            recordFinish(null, message)
            var md5: String? = null
            AsyncHelper.runAsync(
                {
                    try {
                        if (!success) return@runAsync
                        // get video file
                        if (LivenessConfig.context == null) throw RuntimeException(
                            "SDK is not initialized."
                        )
                        val name = this.instanceId + ".mp4"
                        // The video is named from instanceId with an .mp4 suffix, inside the app's
                        // private pl_video directory. A missing file is created empty before
                        // hashing.
                        val cacheDir = LivenessConfig.context!!.getDir("pl_video", 0)
                        if (!cacheDir.exists())
                            cacheDir.mkdir()
                        val sourceFile = File(cacheDir, name)
                        if (!sourceFile.exists())
                            sourceFile.createNewFile()
                        // Registers the file for deletion when the JVM exits.
                        sourceFile.deleteOnExit()
                        md5 = with(HashUtil) { sourceFile.md5Of().toHex() }
                    } catch (e: Exception) {
                        LogManager.logError(
                            "Failed to calculate MD5: $e",
                            null,
                            (this.listener as ActionListenerImpl).getSessionName(),
                            this.sessionId
                        )
                    }
                },
                {
                    val actionRequest2 =
                        (this.listener
                                as ActionListenerImpl).manager.requestConfig.actions

                    LogManager.enqueue(
                        LivenessLogEvent(
                            UUID.randomUUID().toString(),
                            LivenessSdk.sessionId,
                            (listener as ActionListenerImpl).getSessionName(),
                            sessionId,
                            System.currentTimeMillis(),
                            "action_finish",
                            EventContext(
                                actionRequest2,
                                actionType?.name.orEmpty(),
                                (listener as ActionListenerImpl).getPositionRange(),
                                message = message,
                                videoMD5 = md5
                            )
                        )
                    )
                })
            this.finished = true
        }
    }

    /**
     * Logs action_record_finish at most once, and only after onFaceFixed. finish passes null
     * faceParams, so that event carries no model output.
     */
    fun recordFinish(faceParams: FaceData?, message: String) {
        if (!this.recordFinishReported && this.faceFixed) {
            val balanceRange =
                (this.listener
                        as ActionListenerImpl).manager.requestConfig.actions
            val currentOperationName = this.actionType?.name.orEmpty()
            val positionRange =
                (this.listener as ActionListenerImpl).getPositionRange()
            var pair: Pair<EventContext.ModelOutput, EventContext.ModelOutput>?
            if (faceParams == null) {
                pair = null
            } else {
                // Both arguments are the same FaceData, and only the first output of the pair is
                // logged.
                pair = buildFacePair(faceParams, faceParams)
            }
            val ev = EventContext(
                balanceRange, currentOperationName,
                positionRange,
                message = message,
                podiumOutput = pair?.first
            )
            val key = (this.listener as ActionListenerImpl).getSessionName()
            val uuid = UUID.randomUUID().toString()
            val name = LivenessSdk.sessionId
            val id = this.sessionId
            val evt = LivenessLogEvent(
                uuid,
                name, key, id, System.currentTimeMillis(), "action_record_finish", ev
            )
            LogManager.enqueue(evt)
            this.recordFinishReported = true
        }
    }

    /**
     * Reads a frame at frameTimeUs from the same file that finish hashes. While frameTimeUs is
     * still -1, the negative time lets the retriever pick a representative frame. The retriever is
     * released even if reading throws.
     */
    @Throws(IOException::class)
    fun extractVideoFrame(): Bitmap? {
        if (LivenessConfig.context == null) {
            throw RuntimeException("SDK is not initialized.")
        }
        val str = "$instanceId.mp4"
        val parent = LivenessConfig.context!!
            .getDir(
                "pl_video",
                0
            )
        if (!parent.exists()) {
            parent.mkdir()
        }
        val fileSrc = File(parent, str)
        if (!fileSrc.exists()) {
            fileSrc.createNewFile()
        }
        fileSrc.deleteOnExit()
        val receiver =
            MediaMetadataRetriever()
        try {
            receiver.setDataSource(fileSrc.absolutePath)
            return receiver.getFrameAtTime(this.frameTimeUs)
        } finally {
            receiver.release()
        }
    }

    /**
     * Called after the stable streak. It stores lastFaceRect, which turns on the out-of-frame
     * report, and moves to mode 2. It then logs the fixed position and the record start, shows
     * recordMode as the hint and starts the clock that checkTimeout measures from.
     */
    open fun onFaceFixed(faceData: FaceData, pureFaceData: FaceData) {
        lastFaceRect = faceData.faceRect

        setMode(2)
        val pair = buildFacePair(faceData, pureFaceData)
        val eventData =
            EventContext(
                (listener as ActionListenerImpl).manager.requestConfig.actions, actionType?.name.orEmpty(),
                (listener as ActionListenerImpl).getPositionRange(), podiumOutput = pair.first
            )

        LogManager.enqueue(
            LivenessLogEvent(
                UUID.randomUUID().toString(),
                LivenessSdk.sessionId,
                (listener as ActionListenerImpl).getSessionName(),
                sessionId,
                System.currentTimeMillis(),
                "action_face_position_fixed",
                eventData
            )
        )
        this.faceFixed = true

        LogManager.enqueue(
            LivenessLogEvent(
                UUID.randomUUID().toString(),
                LivenessSdk.sessionId,
                (listener as ActionListenerImpl).getSessionName(),
                sessionId,
                System.currentTimeMillis(),
                "action_record_start",
                EventContext(
                    (listener as ActionListenerImpl).manager.requestConfig.actions,
                    actionType?.name.orEmpty(),
                    (listener as ActionListenerImpl).getPositionRange()
                )
            )
        )
        (listener as ActionListenerImpl).onPositionChanged(recordMode)
        actionStartRealtime = SystemClock.elapsedRealtime()
        // Cleared here until frames analyzed in mode 2 supply a timestamp.
        this.frameTimeUs = -1L
        // The first timeout check comes after 500 ms; checkTimeout then polls itself every 50 ms.
        AsyncHelper.runWithDelay(500L) {
            checkTimeout(this)
        }
    }

    abstract fun isActionMet(faceParams: FaceData, statuses: ArrayList<Status2>): Boolean

    /**
     * A stable face needs FaceDetected and Frontal and none of MoveCloser, MoveAway, Mask,
     * Glasses, TooDark, TooBlurry or EyesClosed. The "Even" size statuses do not block it.
     */
    open fun isFaceStable(statuses: List<Status2>): Boolean {
        return statuses.isNotEmpty() && statuses.contains(FaceDetected) &&
                !statuses.contains(MoveCloser) && !statuses.contains(Mask) &&
                !statuses.contains(Glasses) && !statuses.contains(TooDark) &&
                !statuses.contains(TooBlurry) && !statuses.contains(MoveAway)
                && !statuses.contains(EyesClosed) && statuses.contains(Frontal)
    }

    /**
     * Notifies the listener and logs the mode's name before storing the new value.
     */
    fun setMode(newMode: Int) {
        (this.listener as ActionListenerImpl).onRecordEvent(newMode)
        LogManager.logMessage("OzLivenessSDK", this.javaClass.simpleName + ": mode changed to: " + ModeNames.nameOf(
            newMode))
        this.mode = newMode
    }

    /**
     * Returns the hint for the highest-priority problem, and blur beats everything, even an empty
     * list. Next come no statuses, then darkness. If the face is centered, the order is mask or
     * glasses, the "Even" size hints, the plain size hints, not frontal, then closed eyes.
     * Otherwise it returns the subclass's extra hint or the aligned hint.
     */
    fun getHintRes(statuses: List<Status2>): Int {
        if (statuses.contains(TooBlurry)) return R.string.action_hint_too_blurry
        return when {
            statuses.isEmpty() -> R.string.action_hint_not_centered
            statuses.contains(TooDark) -> R.string.action_hint_too_dark
            statuses.contains(FaceDetected) -> when {
                statuses.contains(Mask) || statuses.contains(Glasses) -> R.string.action_hint_mask_or_glasses
                statuses.contains(MoveEvenAway) -> R.string.action_hint_move_even_away
                statuses.contains(MoveEvenCloser) -> R.string.action_hint_move_even_closer
                statuses.contains(MoveCloser) -> R.string.action_hint_move_closer
                statuses.contains(MoveAway) -> R.string.action_hint_move_away
                statuses.contains(Frontal).not() -> R.string.action_hint_look_straight
                statuses.contains(EyesClosed) -> R.string.action_hint_open_eyes_wide
                else -> getExtraHint(statuses) ?: R.string.action_hint_face_aligned
            }
            else -> R.string.action_hint_not_centered
        }
    }

    /**
     * Hook for subclasses, asked only when a centered face has none of the other problems.
     */
    open fun getExtraHint(statuses: List<Status2>): Int? {
        return null
    }

    /**
     * instanceId also names the video file read by finish and extractVideoFrame.
     */
    class ActionParams(
        val sessionId: String,
        val instanceId: String,
        val mirrored: Boolean
    ) {
        /**
         * Generates fresh random session and instance ids.
         */
        constructor(mirrored: Boolean) : this(
            sessionId = UUID.randomUUID().toString(),
            instanceId = UUID.randomUUID().toString(),
            mirrored = mirrored
        )
    }

    companion object {
        /**
         * Builds two ModelOutput records. The first takes its per-face values from af and the
         * second from ap. Both take the addition center and size values from ap, and the weighted
         * glasses, mask, smile and head-angle values from af.
         */
        @JvmStatic
        fun buildFacePair(
            ap: FaceData,
            af: FaceData
        ): Pair<EventContext.ModelOutput, EventContext.ModelOutput> {
            val facePairBalance = EventContext.ModelOutput(
                boundingBox = af.faceRect,
                upDown = af.poseRatio,
                smile = af.iou,
                eyeBlink = af.rightEyeOpenness,
                leftRight = af.leftEyeRawOpenness,
                scoreMask = af.ovalDeviation,
                scoreGlasses = af.smileScore,
                faceBrightness = af.brightness,
                frameScore = af.smileRawScore,
                sharpness = af.sharpness,
                additionCenterPointDeviation = ap.centerOffset,
                additionCenterTolerance = ap.centerTolerance,
                additionRelativeFaceSize = ap.faceWidthRatio,
                additionRelativeFaceSizeTolerance = ap.scaleTolerance,
                weightedGlassesScore = af.glassesProbability,
                weightedMaskScore = af.maskProbability,
                weightedSmileScore = af.faceCrop,
                weightedHeadEulerAngleYScore = af.headAngle,
            )
            val facePairRaw = EventContext.ModelOutput(
                boundingBox = ap.faceRect,
                upDown = ap.poseRatio,
                smile = ap.iou,
                eyeBlink = ap.rightEyeOpenness,
                leftRight = ap.leftEyeRawOpenness,
                scoreMask = ap.ovalDeviation,
                scoreGlasses = ap.smileScore,
                faceBrightness = ap.brightness,
                frameScore = ap.smileRawScore,
                sharpness = ap.sharpness,
                additionCenterPointDeviation = ap.centerOffset,
                additionCenterTolerance = ap.centerTolerance,
                additionRelativeFaceSize = ap.faceWidthRatio,
                additionRelativeFaceSizeTolerance = ap.scaleTolerance,
                weightedGlassesScore = af.glassesProbability,
                weightedMaskScore = af.maskProbability,
                weightedSmileScore = af.faceCrop,
                weightedHeadEulerAngleYScore = af.headAngle,
            )
            return Pair(facePairBalance, facePairRaw)
        }

        // Polls until the action succeeds or runs out of time, then finishes it.
        @JvmStatic
        fun checkTimeout(liveAction: LivenessAction) {
            if (liveAction.stopped) return

            // Each pair is (duration, success window) in ms: extended uses the configured value or
            // 600 with no window, short uses 10 with none, and all others use 5000 with 2000.
            val timeout = if (liveAction.isExtendedTimeout) {
                Pair(LivenessConfig.extendedTimeoutMs ?: 600, 0)
            } else if (liveAction.isShortTimeout) {
                Pair(10, 0)
            } else {
                Pair(5000, 2000)
            }
            val start = liveAction.actionStartRealtime
            val now = SystemClock.elapsedRealtime()
            val duration = timeout.first
            val successWindow = timeout.second
            // Time left before the duration ends. Example: with the default 5000/2000, success is
            // reported only once mode is 3 and more than 3000 ms have passed since the record
            // start.
            val timeSinceStart = start + duration - now
            var message = ""
            var success = false
            // Short actions succeed as soon as mode is 3. With extended timing and its fallback of
            // 600, success needs mode 3 and more than 600 ms elapsed.
            if (
                (liveAction.isShortTimeout && liveAction.mode == 3) ||
                (!liveAction.isShortTimeout && liveAction.mode == 3 &&
                        timeSinceStart < successWindow)
            ) {
                liveAction.setMode(4)
                message = "Action success"
                success = true
            } else {
                // The timeout is 10000 ms for short actions and 5000 ms for all others, extended
                // included, independent of the duration above.
                val timeElapsed = SystemClock.elapsedRealtime() - liveAction.actionStartRealtime
                if ((liveAction.isShortTimeout && timeElapsed > 10000L) ||
                    (!liveAction.isShortTimeout && timeElapsed > 5000L)
                ) {
                    (liveAction.listener as ActionListenerImpl).onPositionChanged(null)
                    liveAction.setMode(5)
                    message = "Action timeout"
                } else {
                    // Neither success nor timeout yet, so check again in 50 ms.
                    AsyncHelper.runWithDelay(50L) {
                        checkTimeout(liveAction)
                    }
                    return
                }
            }
            // Reached only after success has set mode 4 or a timeout has set mode 5.
            liveAction.finish(message, success)
        }
    }

    /**
     * The statuses are singleton objects, so contains checks in lists compare them by identity.
     */
    interface Status2
    object FaceDetected : Status2

    object MoveCloser : Status2

    object EyesClosed : Status2

    object TooBlurry : Status2

    object TooDark : Status2

    object Mask : Status2

    object Glasses : Status2

    object MoveEvenCloser : Status2

    object MoveEvenAway : Status2

    object Frontal : Status2

    object MoveAway : Status2

    /**
     * onPositionChanged receives string resource ids, or null, which checkTimeout passes on
     * timeout.
     */
    interface ActionListener {
        fun onPositionChanged(hintRes: Int?)
        fun onRecordEvent(mode: Int)
        fun getSessionName(): String?
        fun updateFaceFitted(status: List<Status2>)
    }
}
