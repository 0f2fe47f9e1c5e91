/*
 * Updates the document reader screen for a loading flag. True only shows the progress bar. False
 * hides the progress bar, reveals the scanner, fades in the status text after a one-second pause,
 * and after another second overlays a framed image inside the scanner's camera frame.
 */
package app.zyc.observers

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import app.extensions.fadeIn
import com.solsario.app.R
import com.solsario.app.features.zyc.fragments.ZycDocumentReaderFragment
import kotlinx.coroutines.delay

class EidFrameOverlay(private val visible: Boolean, private val fragment: ZycDocumentReaderFragment) {
    suspend operator fun invoke() {
        if (visible) {
            fragment.binding.progressBar.isVisible = true
        } else {
            fragment.binding.progressBar.isVisible = false

            fragment.binding.scannerView.isVisible = true
            // Because this is a suspend call, cancelling the caller's coroutine during either
            // delay skips the steps after it.
            delay(1000)
            fragment.binding.statusView.fadeIn()
            delay(1000)

            val margins = fragment.resources.getDimensionPixelSize(R.dimen.medium)
            val layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
                setMargins(margins, margins, margins, margins)
                gravity = Gravity.CENTER
            }
            // Each call with false builds and adds a new image, and nothing here removes earlier
            // ones.
            val imageView = ImageView(fragment.context).apply {
                setBackgroundResource(R.drawable.background_eid_frame)
                this.layoutParams = layoutParams
            }
            // Overlay the frame inside the scanner's camera frame container, if present
            fragment.binding.scannerView.findViewById<View>(R.id.mdrCVFrame)
                .let { it as? ViewGroup }
                ?.addView(imageView)
        }
    }
}
