package app.wallet.callbacks

import android.view.View
import com.airbnb.lottie.LottieAnimationView

/** app.ui.ClickForwarder's kind 4 (R8-merged, waits in pending): a tap on the toolbar logo plays its animation unless it is running. */
class HomeLogoClickListener(private val lottieView: LottieAnimationView) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!lottieView.isAnimating) {
            lottieView.playAnimation()
        }
    }
}
