/*
 * Runs a face-scan step. Once the face is fixed, it replaces any scan animation on the host's oval
 * view with a new 3.6-second one and shows the scan hint. A delayed task sets scanComplete after
 * the same 3600 ms, and isActionMet just reports that flag, so the step finishes on elapsed time
 * rather than on face data.
 */
package app.liveness

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.identity.selfie.SelfieCaptureStep
import app.liveness.LivenessAction.ActionParams
import app.liveness.LivenessAction.Status2
import app.liveness.view.ScanEndListener
import app.liveness.view.ScanUpdateListener
import app.liveness2.ActionListener
import app.util.task.AsyncHelper
import app.liveness2.LivenessSession
import com.solsario.app.R
import liveness.analysis.FaceAnalysis

@Suppress("FunctionName", "MemberVisibilityCanBePrivate", "UNCHECKED_CAST")
class ScanStep(listener: ActionListener, params: ActionParams) :
    LivenessAction(listener, params) {

    private var scanComplete = false
    override val statusType = SelfieCaptureStep.VideoSelfieScan
    override val recordMode = R.string.common_null_text

    override fun onFaceFixed(
        faceData: FaceAnalysis.FaceData,
        pureFaceData: FaceAnalysis.FaceData,
    ) {
        super.onFaceFixed(faceData, pureFaceData)
        val lm = (listener as app.liveness2.ActionListener).manager
        val lam = (lm.host as LivenessSession.ActionHost).ovalView
        val hl = (lm.host as LivenessSession.ActionHost).activity.binding
        val scanHint = hl.scanHint
        // Cancels any earlier scan so that only the new AnimatorSet drives the oval view.
        lam.scanSet?.cancel()
        lam.scanSet = AnimatorSet()
        // The value rises from 0.5 to 1, holds, then falls through 0.5 to 0 over 3600 ms, with
        // easing at both ends.
        val scan = ValueAnimator.ofFloat(0.5f, 1f, 1f, 0.5f, 0f)
        scan.interpolator = AccelerateDecelerateInterpolator()
        scan.duration = 3600L
        // Cleared before the new scan starts; both listeners below receive this same oval view and
        // hint.
        lam.scanFinished = false
        scan.addUpdateListener(ScanUpdateListener(lam, scanHint))
        (lam.scanSet!!).play(scan)
        lam.scanSet?.addListener(
            ScanEndListener(
                lam,
                scanHint
            )
        )
        lam.scanSet?.start()
        scanHint.visibility = View.VISIBLE
        AsyncHelper.runWithDelay(3600L) { scanComplete = true }
    }

    override fun isActionMet(
        faceData: FaceAnalysis.FaceData,
        statusesFromDescedants: ArrayList<Status2>,
    ): Boolean = scanComplete
}
