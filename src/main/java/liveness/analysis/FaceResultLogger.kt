/*
 * Run as a no-argument function, it takes two analysis snapshots of one frame and applies them to
 * the liveness screen reached through the camera controller. The transformed snapshot's bounding
 * box is scaled from analysis-image coordinates to the screen, mirrored and set on the face
 * overlay, and its scores fill the info text. A dark frame can trigger a one-time screen flash and
 * brightness ramp with a logged event. Finally the controller's liveness session either marks the
 * face as not fitted or hands both snapshots, converted to face data, to the current action.
 */
package liveness.analysis

import android.animation.ValueAnimator
import android.graphics.Rect
import android.graphics.RectF
import android.os.SystemClock
import android.view.animation.DecelerateInterpolator
import com.calnevia.live.screens.LivenessActivity
import app.liveness5.LivenessCameraController
import app.liveness.detector.LivenessAnalyzer
import java.util.UUID
import liveness.LivenessLogEvent
import liveness.LogManager
import liveness.session.LivenessSdk
import app.liveness.view.OverlayAnimationUpdate
import app.liveness.LivenessAction
import app.liveness2.LivenessSession

/**
 * Maps the analyzed face onto the overlay, shows the analysis values, brightens the screen
 * in low light and passes the result on to the liveness session.
 */
internal class FaceResultLogger(
    private val holder: LivenessAnalyzer,
    private val transformedFace: AnalysisListener.Snapshot,
    private val pureFaceData: AnalysisListener.Snapshot
) : () -> Unit {


    /**
     * The casts throw ClassCastException if the analyzer's listener or the controller's view is of
     * another type.
     */
    override fun invoke() {
        val controller = (holder.listener as LivenessCameraController.AnalysisListener).outer
        val livenessActivity = controller.livenessView as LivenessActivity
        val mlImageSize = transformedFace.analyzedSize
        val face = transformedFace.boundingBox

        // Determine the aspect ratio used to fill the screen.
        val targetAspectRatio = livenessActivity.binding.root.height.toFloat() / mlImageSize.height
        // Height is matched exactly, so width scales by the same factor; e.g. a 2340px-tall root
        // and a 480x640 analysis image give a factor of about 3.66 and a scaled width of 1755.
        val scaledWidth = (mlImageSize.width * targetAspectRatio).toInt()

        // Crop the image so it fills the screen and record the area location to correctly translate face bounds.
        val translatedImageArea = Rect()
        // Centers the scaled image horizontally; when it is wider than the screen, left goes
        // negative, e.g. (1080 - 1755) / 2 = -337 with integer division, so both sides overflow
        // and are cut off.
        translatedImageArea.left = (livenessActivity.binding.root.width - scaledWidth) / 2
        translatedImageArea.right = translatedImageArea.left + scaledWidth
        translatedImageArea.top = 0
        translatedImageArea.bottom = livenessActivity.binding.root.height
        // Each edge is mapped linearly from analysis pixels into the cropped area, e.g. x = 100
        // becomes -337 + 100 * 1755 / 480 ≈ 28.6; building a RectF copy leaves the snapshot's Rect
        // untouched.
        val translatedFaceRect = with(RectF(face)) {
            this.left = translatedImageArea.left + this.left * (translatedImageArea.right - translatedImageArea.left) / mlImageSize.width
            this.top = translatedImageArea.top + this.top * (translatedImageArea.bottom - translatedImageArea.top) / mlImageSize.height
            this.right = translatedImageArea.left + this.right * (translatedImageArea.right - translatedImageArea.left) / mlImageSize.width
            this.bottom = translatedImageArea.top + this.bottom * (translatedImageArea.bottom - translatedImageArea.top) / mlImageSize.height
            this
        }

        // mirror the rect horizontally for the overlay
        val surfaceViewWidth = (livenessActivity.binding.root.width / 2) * 2
        // Halving then doubling drops one pixel from an odd width; x values are reflected about
        // that width while top and bottom are kept as they are.
        val left = surfaceViewWidth - translatedFaceRect.left
        val right = surfaceViewWidth - translatedFaceRect.right
        val relFaceRect = RectF(left, translatedFaceRect.top, right, translatedFaceRect.bottom)
        livenessActivity.binding.faceOverlay.faceRect = relFaceRect

        // Each value is rendered with two decimals, and trimIndent strips the common leading
        // whitespace so every line starts flush.
        val newInfoText: String = """
        analyzedSize ${mlImageSize}
        boundingBox $face
        leftEyeOpenProbability ${"%.2f".format(transformedFace.leftEyeOpenProbability)}
        rightEyeOpenProbability ${"%.2f".format(transformedFace.rightEyeOpenProbability)}
        headEulerAngleY ${"%.2f".format(transformedFace.headEulerAngleY)}
        headEulerAngleZ ${"%.2f".format(transformedFace.headEulerAngleZ)}
        smilingProbability ${"%.2f".format(transformedFace.smilingProbability)}
        upDown ${"%.2f".format(transformedFace.upDown)}
        maskProbability ${"%.2f".format(transformedFace.maskProbability)}
        glassesProbability ${"%.2f".format(transformedFace.glassesProbability)}
        brightness  ${"%.2f".format(transformedFace.brightness)}
        face light  ${"%.2f".format(transformedFace.faceLight)}
        sharpness  ${"%.2f".format(transformedFace.sharpness)}
        weighted glasses score  ${"%.2f".format(transformedFace.weightedGlassesScore)}
        weighted masks score  ${"%.2f".format(transformedFace.weightedMasksScore)}
        weighted smiling score  ${"%.2f".format(transformedFace.weightedSmilingScore)}
        weighted headEulerAngleY score  ${"%.2f".format(transformedFace.weightedHeadEulerAngleYScore)}
        frame score  ${"%.2f".format(transformedFace.frameScore)}
        """.trimIndent()

        livenessActivity.binding.infoText.text = newInfoText

        // A missing brightness counts as fully bright, so the flash branch cannot run without a
        // measurement.
        val brightness = transformedFace.brightness ?: 1.0f
        // The flash needs over one second since recording started and started still false; started
        // is set only inside the enabled branch, so with flash disabled this check repeats on each
        // dark frame.
        if (brightness < 0.3f &&
            SystemClock.elapsedRealtime() - controller.recordStartTime > 1000L &&
            !livenessActivity.started
        ) {
            if (LivenessSdk.config.isScreenFlashDisabled().not()) {
                livenessActivity.binding.faceOverlay.flashTriggered = true
                val startAnimationValue = 0f
                val stopAnimationValue = 1f

                // Both animators run for 250 ms with deceleration, one from 0 to 1 on the overlay
                // and one from the window's current brightness up to 1.
                ValueAnimator
                    .ofFloat(startAnimationValue, stopAnimationValue)
                    .apply {
                        this.addUpdateListener(OverlayAnimationUpdate(livenessActivity.binding.faceOverlay, 0))
                        duration = 250
                        interpolator = DecelerateInterpolator()
                        start()
                    }

                val currentBrightness = livenessActivity.window.attributes.screenBrightness
                ValueAnimator
                    .ofFloat(currentBrightness, 1f)
                    .apply {
                        this.addUpdateListener(OverlayAnimationUpdate(livenessActivity, 2))
                        duration = 250
                        interpolator = DecelerateInterpolator()
                        start()
                    }
                // The log event ties the change to the SDK session, the presenter's scenario
                // session and, when present, the current action's session and type name.
                val uuid = livenessActivity.presenter.sessionId
                val currentAction = livenessActivity.presenter.livenessSession?.currentAction?.actionType?.name

                LogManager.enqueue(
                    LivenessLogEvent(
                        id = UUID.randomUUID().toString(),
                        sessionId = LivenessSdk.sessionId,
                        scenarioSessionId = uuid,
                        actionSessionId = livenessActivity.presenter.livenessSession?.currentAction?.sessionId,
                        timemark = System.currentTimeMillis(),
                        event = "brightness_changed",
                        context = LivenessLogEvent.EventContext(currentAction = currentAction, brightness = brightness)
                    )
                )
                // Set after logging so later dark frames skip the flash and the event is not
                // logged again.
                livenessActivity.started = true
            }
        }

        controller.livenessSession?.run {
            // The same empty list goes to both paths, so no rejection reasons are reported from
            // here.
            val rejectReasons = emptyList<LivenessAction.Status2>()
            // Zero or several faces mark the oval as not fitted instead of being analyzed; only a
            // single face reaches the current action, which gets both the transformed and the
            // untouched face data.
            if (transformedFace.faceCount != 1) {
                (host as LivenessSession.ActionHost).ovalView.faceFitted = false
                listener.updateFaceFitted(rejectReasons)
            } else {
                currentAction?.onFaceAnalyzed(mlImageSize, transformedFace.toFaceData(), pureFaceData.toFaceData(), rejectReasons)
            }
        }
    }
}
