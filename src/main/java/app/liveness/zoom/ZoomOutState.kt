/*
 * A liveness step that asks the user to move the face away until its width ratio drops to a target
 * oval width. The target starts at the big oval size, or 0.55 when none is configured. Frames get
 * their width ratio computed once, as in the zoom-in step. The step is met after 1.5 s, once the
 * ratio is no more than 0.035 above the target. When the face is fixed, a 100 ms animation toward
 * the small oval size drives ZoomOutAnimatorListener in mode 0, which moves the target and the
 * oval together.
 */
package app.liveness.zoom

import android.animation.ValueAnimator
import android.os.SystemClock
import android.util.Size
import app.liveness2.ActionListener
import app.liveness.LivenessAction
import com.solsario.app.R
import app.identity.selfie.SelfieCaptureStep
import liveness.analysis.FaceAnalysis.FaceData
import liveness.config.LivenessConfig

class ZoomOutState(
    listener: ActionListener,
    params: LivenessAction.ActionParams?
) : LivenessAction(listener, params!!) {
    override val statusType: SelfieCaptureStep = SelfieCaptureStep.VideoSelfieZoomOut
    override val recordMode = R.string.action_zoom_out_go

    override var defaultThresh =
        (if (mirrored) LivenessConfig.mirroredOvalSizes else LivenessConfig.ovalSizes)?.big ?: 0.55f
    private val tolerance = 0.5f

    override fun onFaceAnalyzed(
        analyzedSize: Size,
        fd1: FaceData,
        fd2: FaceData,
        statusesFromDescedants: List<LivenessAction.Status2?>
    ) {
        if (fd1!!.scaleTolerance == null) {
            fd1.scaleTolerance = tolerance * 0.07f
            // Example: a face 300 px wide in a 640 px wide analyzed frame gives 300 × 0.79 / 640 ≈
            // 0.37.
            fd1.faceWidthRatio = fd1.faceRect.width() * 0.79f / analyzedSize.width
        }
        super.onFaceAnalyzed(analyzedSize, fd1, fd2, statusesFromDescedants)
    }

    override val frontalWeight: Float
        get() = this.tolerance

    override fun isActionMet(
        faceData: FaceData, list: ArrayList<LivenessAction.Status2>
    ): Boolean = SystemClock.elapsedRealtime() - this.actionStartRealtime > 1500L && faceData.faceWidthRatio!! - this.defaultThresh <= tolerance * 0.07f

    override fun onFaceFixed(faceData: FaceData, pureFaceData: FaceData) {
        super.onFaceFixed(faceData, pureFaceData)

        val anim = ValueAnimator.ofFloat(
            this.defaultThresh,
            (if (mirrored) LivenessConfig.mirroredOvalSizes else LivenessConfig.ovalSizes)?.small ?: 0.32f
        )
        anim.duration = 100L
        // Index 0 makes each frame update this state's defaultThresh as well as the oval view.
        anim.addUpdateListener(ZoomOutAnimatorListener(
            0,
            this
        ))

        anim.start()
    }
}
