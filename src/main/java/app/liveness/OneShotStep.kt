package app.liveness

import android.os.SystemClock
import app.identity.selfie.SelfieCaptureStep
import app.liveness.LivenessAction.ActionParams
import app.liveness.LivenessAction.Status2
import app.liveness2.ActionListener
import com.solsario.app.R
import liveness.analysis.FaceAnalysis.FaceData

@Suppress("FunctionName")
class OneShotStep(listener: ActionListener, params: ActionParams) :
    LivenessAction(listener, params) {

    override val statusType = SelfieCaptureStep.VideoSelfieOneShot
    override val recordMode = R.string.look_at_screen
    override val isShortTimeout = true
    private var thresholdReached = false
    /**
     * The duration in milliseconds after which the threshold is reduced.
     */
    private val timeoutMillis: Int = 3000

    /**
     * The threshold used once [timeoutMillis] has passed; exceeding it earlier
     * marks the threshold as reached.
     */
    private val ratioThreshold: Float = 0.7f

    /**
     * the current value for ratio above which the step is considered complete
     */
    private var currentThreshold: Float = 0.90f

    override fun isActionMet(
        faceData: FaceData,
        statusesFromDescedants: ArrayList<Status2>,
    ): Boolean {
        // elapsedRealtime is monotonic, so changes to the wall clock do not shift the timeout.
        val now = SystemClock.elapsedRealtime()
        val elapsedSinceShow = now - actionStartRealtime
        val ratio = faceData.iou
        // Up to 3000 ms a ratio above 0.90 is needed, and a passing ratio above 0.7 is remembered.
        // After that the bar drops to 0.7, and a remembered pass succeeds at once whatever the
        // current ratio.
        if (elapsedSinceShow > timeoutMillis) {
            currentThreshold = ratioThreshold
            if (thresholdReached) {
                // after the timeout, pass if the threshold was exceeded before it
                return true
            }
        } else if ((ratio ?: 0f) > ratioThreshold && isFaceStable(statusesFromDescedants)) {
            thresholdReached = true
        }
        // A null fit score counts as 0, so it never passes.
        return (ratio?: 0f) > currentThreshold && isFaceStable(statusesFromDescedants)
    }
}
