package app.liveness.view

import android.animation.ValueAnimator
import android.widget.TextView
import com.calnevia.live.widgets.PLOvalView

// Each frame of the scan moves the gray bands and keeps the scan text on the clear bar between them.
internal class ScanUpdateListener(private val overlay: PLOvalView, private val scanText: TextView) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Float
        overlay.scanProgress = progress
        scanText.y = overlay.height * progress * 0.88f
        overlay.invalidate()
    }
}
