/*
 * When the scan animation ends, sets the overlay's scanProgress below zero to hide the gray cover,
 * redraws it, and sets the scan text view to GONE.
 */
package app.liveness.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView
import com.calnevia.live.widgets.PLOvalView

internal class ScanEndListener
	(private val overlay: PLOvalView, private val hiddenView: TextView)
	: AnimatorListenerAdapter() {

	override fun onAnimationEnd(animation: Animator) {
		overlay.run {
			scanProgress = -1.0f
			invalidate()
		}
		hiddenView.visibility = View.GONE
	}

}
