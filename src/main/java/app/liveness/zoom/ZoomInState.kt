/*
 * A liveness step that asks the user to bring the face closer until its width ratio reaches a
 * target oval width. The target starts at the small oval size, from the mirrored or normal config,
 * or 0.32 when none is set. Each analyzed frame has its width ratio and scale tolerance filled in
 * once, and then the base class takes over. The step counts as met only after 1.5 s, once the
 * ratio is within 0.035 below the target. When the face is fixed, a 100 ms animation runs from the
 * current target to the big oval size through ZoomInWidthUpdate.
 */
package app.liveness.zoom

import app.liveness2.ActionListener
import app.liveness.LivenessAction
import android.os.SystemClock
import android.util.Size
import liveness.analysis.FaceAnalysis.FaceData
import android.animation.ValueAnimator
import com.solsario.app.R
import app.identity.selfie.SelfieCaptureStep
import liveness.config.LivenessConfig

internal class ZoomInState(
    listener: ActionListener,
    params: LivenessAction.ActionParams?
) : LivenessAction(listener, params!!) {
    override val statusType: SelfieCaptureStep = SelfieCaptureStep.VideoSelfieZoomIn
    override val recordMode: Int = R.string.action_zoom_in_go
    override var defaultThresh =
        (if (params!!.mirrored) LivenessConfig.mirroredOvalSizes else LivenessConfig.ovalSizes)?.small ?: 0.32f
    /**
     * Serves both as the frontal weight and, times 0.07, as the scale margin: 0.5 × 0.07 = 0.035.
     */
    private val tolerance = 0.5f

    override fun onFaceAnalyzed(
        analyzedSize: Size,
        faceDataInOriginalResolution: FaceData,
        faceData: FaceData,
        statusesFromDescedants: List<LivenessAction.Status2?>
    ) {
        // Filled in only once per FaceData. Example: a 400 px face in a 720 px wide analyzed frame
        // gives 400 × 0.79 / 720 ≈ 0.439.
        if (faceDataInOriginalResolution!!.scaleTolerance == null) {
            faceDataInOriginalResolution.scaleTolerance = tolerance * 0.07f
            faceDataInOriginalResolution.faceWidthRatio =
                faceDataInOriginalResolution.faceRect.width() * 0.79f / analyzedSize.width
        }

        super.onFaceAnalyzed(
            analyzedSize,
            faceDataInOriginalResolution,
            faceData,
            statusesFromDescedants
        )
    }

    override val frontalWeight: Float
        get() = this.tolerance

    override fun isActionMet(faceData: FaceData, list: ArrayList<LivenessAction.Status2>): Boolean {
        // Met when the target minus the ratio is 0.035 or less. With a target of 0.32, a ratio of
        // 0.29 leaves 0.03 and passes, while 0.28 leaves 0.04 and fails. Any ratio above the
        // target gives a negative gap and passes.
        return SystemClock.elapsedRealtime() - actionStartRealtime > 1500L &&
                this.defaultThresh - faceData.faceWidthRatio!! <= tolerance *
                0.07f
    }

    override fun onFaceFixed(faceData: FaceData, pureFaceData: FaceData) {
        super.onFaceFixed(faceData, pureFaceData)
        // The second slot starts at 0.55 and is then replaced by the configured big size, so the
        // animation ends at that size when one is set.
        val floats = floatArrayOf(
            defaultThresh,
            0.55f
        )
        val bvar = if (mirrored) LivenessConfig.mirroredOvalSizes else LivenessConfig.ovalSizes
        floats[1] = bvar?.big ?: 0.55f
        val valueAnimator = ValueAnimator.ofFloat(*floats)
        valueAnimator.duration = 100L
        valueAnimator.addUpdateListener(
            ZoomInWidthUpdate(this)
        )
        valueAnimator.start()
    }
}
