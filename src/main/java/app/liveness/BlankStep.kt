package app.liveness

import app.identity.selfie.SelfieCaptureStep
import app.liveness.LivenessAction.ActionParams
import app.liveness.LivenessAction.Status2
import app.liveness2.ActionListener
import com.solsario.app.R
import liveness.analysis.FaceAnalyzer
import liveness.config.OvalSizesConfig

@Suppress("NewApi", "MemberVisibilityCanBePrivate")
class BlankStep(listener: ActionListener, params: ActionParams) :
    LivenessAction(listener, params) {

    override val stepType = SelfieCaptureStep.Blank
    override val hintRes = R.string.look_at_screen

    /**
     * Picks the large or small config by useLargeOval and falls back to 0.45 when that config or
     * its blank entry is null.
     */
    private val defaultOvalScale = (if (useLargeOval) OvalSizesConfig.largeOvalSizes else OvalSizesConfig.smallOvalSizes)?.blank ?: 0.45f
    override val ovalScaleFallback: Float = defaultOvalScale
    override val ovalOffsetRatio: Float = 0.5f

    override val isEnabled = true
    /**
     * A config override wins over the inherited default bound.
     */
    override val minFaceRatio: Float = OvalSizesConfig.minRatioOverride ?: defaultMinRatio
    override val maxFaceRatio: Float = OvalSizesConfig.maxRatioOverride ?: defaultMaxRatio

    override fun matchesFace(
        faceData: FaceAnalyzer.FaceData,
        statusesFromDescedants: ArrayList<Status2>,
    ): Boolean {
        // Face data is ignored; this matches whenever the inherited status check passes.
        return isPassing(statusesFromDescedants)
    }
}
