/*
 * Sets the verification screen's starting look by hiding the progress bar and close button and
 * showing the secondary button and the title.
 */
package app.kyc.navargs

import android.view.View
import com.solsario.app.features.kyc.fragments.KycVerificationFragment

suspend fun KycInitObserversAction(fragment: KycVerificationFragment) {
    fragment.binding.progressBar.visibility = View.GONE
    fragment.binding.closeButton.visibility = View.GONE
    fragment.binding.secondaryButton.visibility = View.VISIBLE
    fragment.binding.titleText.visibility = View.VISIBLE
}
