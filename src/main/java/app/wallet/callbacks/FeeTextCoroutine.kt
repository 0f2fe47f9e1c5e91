/*
 * Suspending callback that writes the given text into the onboarding subtitle view.
 */
package app.wallet.callbacks

import app.extensions.fadeIn
import com.solsario.app.features.wallet.fragments.QrCodeOnBoardingFragment

internal class FeeTextCoroutine(private val qrCodeOnBoardingFragment: QrCodeOnBoardingFragment) : suspend (String) -> Unit {

    override suspend fun invoke(pendingText: String) {
        qrCodeOnBoardingFragment.binding.subtitleView.setText(pendingText)
        // Empty text still replaces the previous text but skips fadeIn.
        if (pendingText.isEmpty()) return
        qrCodeOnBoardingFragment.binding.subtitleView.fadeIn()
    }

}
