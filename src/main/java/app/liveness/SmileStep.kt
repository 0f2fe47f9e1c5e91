/*
 * Implements a smile step against a running minimum. isActionMet lowers baselineSmile to the
 * smallest score seen and passes once the score reaches that minimum plus 0.4. Frames scoring
 * above 0.3 get SmilingStatus, which fails the stability check and selects the don't-smile hint.
 */
package app.liveness

import android.util.Size
import app.identity.selfie.SelfieCaptureStep
import app.liveness.LivenessAction.ActionParams
import app.liveness.LivenessAction.Status2
import app.liveness2.ActionListener
import com.solsario.app.R
import liveness.analysis.FaceAnalysis

@Suppress("SpellCheckingInspection", "MemberVisibilityCanBePrivate", "NewApi", "UNCHECKED_CAST")
class SmileStep(listener: ActionListener, params: ActionParams) :
    LivenessAction(listener, params) {

    override val statusType = SelfieCaptureStep.VideoSelfieSmile
    override val recordMode = R.string.action_smile_go
    /**
     * Starts at 1 so that the first frame's score, if lower, becomes the baseline.
     */
    private var baselineSmile = 1f

    override fun onFaceAnalyzed(
        analyzedSize: Size,
        faceData: FaceAnalysis.FaceData,
        pureFaceData: FaceAnalysis.FaceData,
        statusesFromDescedants: List<Status2?>,
    ) {
        super.onFaceAnalyzed(analyzedSize, faceData, pureFaceData, a8.a_2.X(
            if ((faceData.smileScore ?: 0f) > 0.3) SmilingStatus else null
        ))
    }

    override fun isActionMet(
        faceData: FaceAnalysis.FaceData,
        statusesFromDescedants: ArrayList<Status2>,
    ): Boolean {
        with(faceData.smileScore ?: 0f) {
            if (this < baselineSmile) {
                baselineSmile = this
            }
            // For example, a baseline of 0.1 needs a score of 0.5 or more; a missing score counts
            // as 0 and can drop the baseline to 0.
            return this >= baselineSmile + 0.4
        }
    }

    override fun isFaceStable(statuses: List<Status2>): Boolean {
        return super.isFaceStable(statuses) && !statuses.contains(SmilingStatus)
    }

    override fun getExtraHint(statuses: List<Status2>): Int? {
        return when {
            statuses.contains(SmilingStatus) -> R.string.action_hint_dont_smile
            else -> null
        }
    }

    object SmilingStatus : Status2
}
