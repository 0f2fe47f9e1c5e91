/*
 * Resizes the intro video view on every layout change so that it covers the envelope at the
 * fragment's aspect ratio, treated as width over height. One side matches the envelope and the
 * other grows past it as needed.
 */
package app.onboarding.flow

import android.view.View
import android.view.ViewGroup
import com.solsario.app.features.onboarding.fragments.WelcomeFragment
import kotlin.math.roundToInt

/**
 * fit the video into layout envelope
 */
class IntroVideoResizer(private val welcomeFragment: WelcomeFragment) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        val introVideoView: View = welcomeFragment.binding.introVideoView
        val params: ViewGroup.LayoutParams = introVideoView.layoutParams

        val envelopeWidth: Int = right - left
        val envelopeHeight: Int = bottom - top

        val idealHeight: Int =
            Math.ceil(envelopeWidth / welcomeFragment.aspectRatio).roundToInt()

        // With ratio 1.5, a 900×400 envelope gives an ideal height of 600, which is at least 400,
        // so the view becomes 900×600. A 300×400 envelope gives 200, so the view becomes 400 high
        // and 600 wide.
        if (idealHeight >= envelopeHeight) {
            params.width = envelopeWidth
            params.height = idealHeight
        } else {
            params.height = envelopeHeight
            params.width = Math.ceil(envelopeHeight * welcomeFragment.aspectRatio).roundToInt()
        }

        introVideoView.layoutParams = params
    }
}
