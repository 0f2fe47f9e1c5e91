/*
 * Runs a head-right challenge that is met once the reported headAngle drops below -30. On each
 * analyzed frame the descendant statuses are replaced by HeadTurnWarning when that same threshold
 * is crossed. The warning makes isFaceStable false and makes getExtraHint return the left-or-right
 * hint. A null headAngle counts as 0, so it neither warns nor meets the action.
 */
package app.headpose

import android.util.Size
import app.identity.selfie.SelfieCaptureStep
import app.liveness.LivenessAction
import app.liveness.LivenessAction.ActionParams
import app.liveness.LivenessAction.Status2
import app.liveness2.ActionListener
import com.solsario.app.R
import liveness.analysis.FaceAnalysis.FaceData

class HeadRightChallenge(
    listener: ActionListener,
    params: ActionParams,
) : LivenessAction(listener, params) {
    override val statusType = SelfieCaptureStep.VideoSelfieRight
    override val recordMode: Int = R.string.action_head_right_go

    override fun onFaceAnalyzed(
        analyzedSize: Size,
        faceData: FaceData,
        previousFaceData: FaceData,
        statusesFromDescedants: List<Status2?>,
    ) {
        // Incoming statuses are ignored, and only this warning or nothing reaches the base class.
        super.onFaceAnalyzed(
            analyzedSize,
            faceData,
            previousFaceData,
            statusesFromDescedants = listOfNotNull(if ((faceData.headAngle ?: 0f) < -30) HeadTurnWarning else null),
        )
    }

    override fun getExtraHint(statuses: List<Status2>): Int? {
        return when {
            statuses.contains(HeadTurnWarning) -> return R.string.action_hint_dont_left_or_right_head
            else -> null
        }
    }

    override fun isFaceStable(statuses: List<Status2>) =
        super.isFaceStable(statuses) &&
            !statuses.contains(HeadTurnWarning)

    object HeadTurnWarning : Status2

    override fun isActionMet(faceData: FaceData, statuses: ArrayList<Status2>) =
        (faceData.headAngle ?: 0f) < -30
}
