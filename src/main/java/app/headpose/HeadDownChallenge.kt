/*
 * Passes a head-down challenge when the face box grows taller than it was on the first analyzed
 * frame by more than 20 percent. onFaceAnalyzed records the reference height on frame 1 and then
 * hands over to LivenessAction, and isActionMet compares each later height with it.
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

class HeadDownChallenge(
    listener: ActionListener,
    params: ActionParams,
) : LivenessAction(listener, params) {
    override val statusType = SelfieCaptureStep.VideoSelfieDown
    override val recordMode: Int = R.string.action_head_down_go

    /**
     * Face-box height from the frame where frameCount is 1; it stays 0 until that frame.
     */
    private var referenceHeight: Float = 0f

    override fun onFaceAnalyzed(
        analyzedSize: Size,
        faceData: FaceData,
        previousFaceData: FaceData,
        statusesFromDescedants: List<Status2?>,
    ) {
        if (frameCount == 1) {
            referenceHeight = faceData.faceRect.height()
        }

        // Statuses from descendants are dropped, and the base class gets an empty list instead.
        super.onFaceAnalyzed(analyzedSize, faceData, previousFaceData, emptyList())
    }

    override fun isActionMet(faceData: FaceData, statuses: ArrayList<Status2>): Boolean {
        return run {
            val currentHeadHeight = faceData.faceRect.height()
            // The comparison is strict: reference 200 and current 241 give 1.205 and pass, while
            // current 230 gives 1.15 and fails.
            currentHeadHeight / referenceHeight > 1.20
        }
    }
}
