/*
 * Defines a look-at-the-screen step with no gesture, where isActionMet passes as soon as the
 * inherited face-stability check does. The oval scale takes the mirrored or normal configured
 * blank size, or 0.45 when none is available, and doubles as defaultThresh. A/B values, when set,
 * replace the inherited eyes and glasses weights.
 */
package app.liveness

import app.identity.selfie.SelfieCaptureStep
import app.liveness.LivenessAction.ActionParams
import app.liveness.LivenessAction.Status2
import app.liveness2.ActionListener
import com.solsario.app.R
import liveness.analysis.FaceAnalysis.FaceData
import liveness.config.AbTestingValues
import liveness.config.LivenessConfig

@Suppress("NewApi", "MemberVisibilityCanBePrivate")
class BlankStep(listener: ActionListener, params: ActionParams) :
    LivenessAction(listener, params) {

    override val statusType = SelfieCaptureStep.Blank
    override val recordMode = R.string.look_at_screen

    private val defaultOvalScale = (if (mirrored) LivenessConfig.mirroredOvalSizes else LivenessConfig.ovalSizes)?.blank ?: 0.45f
    override val defaultThresh: Float = defaultOvalScale
    override val frontalWeight: Float = 0.5f

    override val isExtendedTimeout = true
    override val eyesWeight: Float = AbTestingValues.selfieMaskThreshold ?: super.eyesWeight
    override val glassesWeight: Float = AbTestingValues.selfieGlassesThreshold ?: super.glassesWeight

    override fun isActionMet(
        faceData: FaceData,
        statusesFromDescedants: ArrayList<Status2>,
    ): Boolean {
        return isFaceStable(statusesFromDescedants)
    }
}
