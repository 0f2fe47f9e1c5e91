/*
 * Forwards each animation frame to a target chosen by idx. With 0, the animated float goes both
 * into a ZoomOutState's target width and into the session oval view's relative width, so the two
 * stay in step. Any other idx passes the view and animator to BackgroundUtils.a.
 */
package app.liveness.zoom

import android.animation.ValueAnimator
import android.view.View
import app.liveness2.ActionListener
import app.liveness2.LivenessSession
import io.intercom.android.sdk.utilities.BackgroundUtils

class ZoomOutAnimatorListener(    val idx: Int,    val maybe: Any) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (idx) {
            0 -> {
                val zoomOutState: ZoomOutState = maybe as ZoomOutState
                val fVal = valueAnimator.animatedValue as Float
                zoomOutState.defaultThresh = fVal

                // Both casts throw ClassCastException if the listener or its manager's host is of
                // another type.
                val manager =  (zoomOutState.listener as ActionListener).manager.host
                (manager as LivenessSession.ActionHost).ovalView.relativeWidth = fVal
            }
            else -> BackgroundUtils.a(maybe as View, valueAnimator)
        }
    }

}
