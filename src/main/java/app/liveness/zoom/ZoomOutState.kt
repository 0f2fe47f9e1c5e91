package app.liveness.zoom

import android.animation.ValueAnimator
import android.os.SystemClock
import android.util.Size
import app.callback.ActionListener
import app.liveness.LivenessAction
import com.solsario.app.R
import app.identity.selfie.SelfieCaptureStep
import liveness.analysis.FaceAnalysis.FaceData
import oval.OvalSizeConfig

class ZoomOutState(
    listener: ActionListener,
    params: LivenessAction.ActionParams?
) : LivenessAction(listener, params) {
    override val type: SelfieCaptureStep? = SelfieCaptureStep.VideoSelfieZoomOut
    override val actionTextRes = R.string.action_zoom_out_go

    /**
     * Starts at the big oval, or 0.55 when no sizes are configured. The zoom-out then shrinks it.
     */
    override var zoomScale =
        (if (isMirrored) OvalSizeConfig.mirroredOvalSizes else OvalSizeConfig.ovalSizes)?.big ?: 0.55f
    private val tolerance = 0.5f

    override fun onFaceAnalyzed(
        analyzedSize: Size,
        fd1: FaceData?,
        fd2: FaceData?,
        statusesFromDescedants: List<LivenessAction.Status>
    ) {
        // Throws if fd1 is null. The baseline is set once, and later frames keep it.
        if (fd1!!.zoomThreshold == null) {
            fd1.zoomThreshold = tolerance * 0.07f
            fd1.initialRelativeWidth = fd1.boundingBox.width() * 0.79f / analyzedSize.width
        }
        super.onFaceAnalyzed(analyzedSize, fd1, fd2, statusesFromDescedants)
    }

    override val scaleFactor: Float
        get() = this.tolerance

    /**
     * The opposite of zoom-in: the face may be at most 0.035 wider than the oval. Example: oval
     * 0.32, face 300 px of 720 gives 0.329, a gap of 0.009, so it is met.
     */
    override fun isActionMet(
        faceData: FaceData, list: ArrayList<*>?
    ): Boolean = SystemClock.elapsedRealtime() - this.lastTimestamp > 1500L && faceData.boundingBox.width() *
            0.79f / faceData.imageSize.width - this.zoomScale <= tolerance * 0.07f

    override fun frameTimeUs(faceData: FaceData, pureFaceData: FaceData) {
        super.frameTimeUs(faceData, pureFaceData)

        // Shrinks the oval to the small size, or 0.32 by default, over 100 ms.
        val anim = ValueAnimator.ofFloat(
            this.zoomScale,
            (if (isMirrored) OvalSizeConfig.mirroredOvalSizes else OvalSizeConfig.ovalSizes)?.small ?: 0.32f
        )
        anim.duration = 100L
        anim.addUpdateListener(ZoomOutAnimatorListener(
            0,
            this
        ))

        anim.start()
    }
}
