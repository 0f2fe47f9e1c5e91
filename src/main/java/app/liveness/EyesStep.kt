/*
 * Implements a blink step that marks each analyzed frame with EyesClosedStatus when the more open
 * eye is below 0.3, then passes that status on to the base class's analysis. The step is met on a
 * frame where both eyes are below 0.3. Meanwhile the status keeps the face from counting as stable
 * and selects the open-eyes hint.
 */
package app.liveness

import android.util.Size
import app.identity.selfie.SelfieCaptureStep
import app.liveness.LivenessAction.ActionParams
import app.liveness.LivenessAction.Status2
import app.liveness2.ActionListener
import com.solsario.app.R
import liveness.analysis.FaceAnalysis

@Suppress("SpellCheckingInspection", "MemberVisibilityCanBePrivate", "NewApi")
class EyesStep(listener: ActionListener, params: ActionParams) :
    LivenessAction(listener, params) {

    override val statusType = SelfieCaptureStep.VideoSelfieEyes
    override val recordMode = R.string.action_blink_go

    override fun onFaceAnalyzed(
        analyzedSize: Size,
        faceData: FaceAnalysis.FaceData,
        pureFaceData: FaceAnalysis.FaceData,
        statusesFromDescedants: List<Status2?>,
    ) {
        // Taking the larger openness means one closed eye is not enough: openness of 0.2 and 0.5
        // gives 0.5, which is not below 0.3.
        val open = maxOf(faceData.leftEyeOpenness, faceData.rightEyeOpenness)
        super.onFaceAnalyzed(
            analyzedSize,
            faceData,
            pureFaceData,
            a8.a_2.X(
                if (open < 0.3f) EyesClosedStatus else null
            )
        )
    }

    override fun isActionMet(
        faceData: FaceAnalysis.FaceData,
        statusesFromDescedants: ArrayList<Status2>,
    ): Boolean {
        // This uses the same 0.3 cut as onFaceAnalyzed, so the status and this check share one
        // threshold.
        return maxOf(faceData.leftEyeOpenness, faceData.rightEyeOpenness) < 0.3f
    }

    override fun isFaceStable(statuses: List<Status2>): Boolean {
        return super.isFaceStable(statuses) && !statuses.contains(EyesClosedStatus)
    }

    override fun getExtraHint(statuses: List<Status2>): Int? {
        return when {
            statuses.contains(EyesClosedStatus) -> R.string.action_hint_open_eyes_wide
            else -> null
        }
    }

    object EyesClosedStatus : Status2
}
