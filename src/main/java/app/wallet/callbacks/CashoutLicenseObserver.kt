/*
 * Reacts to a trade license verification status by showing or hiding a verify card on the cash-out
 * amount screen. When the status is Unverified or VerificationFailed, the compose container
 * becomes visible, the amount field gets a description and the card is rendered. Tapping the card
 * starts card verification on the fragment's view model. Otherwise the container is hidden and the
 * description is cleared.
 */
package app.wallet.callbacks

import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.solsario.app.R
import app.business.BusinessGetVerifiedCard
import com.solsario.app.features.onboarding.models.TradeLicenseParams
import com.solsario.app.features.wallet.fragments.EnterCashOutAmountFragment
import app.signup.models.TradeLicenseVerificationStatusResponse
import app.signup.states.Unverified
import app.signup.states.VerificationFailed
import kotlinx.coroutines.launch

class CashoutLicenseObserver(
    private val fragment: EnterCashOutAmountFragment
) : suspend (TradeLicenseVerificationStatusResponse) -> Unit {

    override suspend fun invoke(licenseParams: TradeLicenseVerificationStatusResponse) {
        val doesNeedVerification: Boolean = licenseParams.verificationStatus == Unverified ||
                licenseParams.verificationStatus == VerificationFailed

        fragment.binding.composeContainer.isVisible = doesNeedVerification
        if (doesNeedVerification) {
            val title = fragment.getString(R.string.cashoutMaximumDurationTitle)

            fragment.binding.amountField.setDescription(title)

            fragment.binding.composeContainer.setContent {
                BusinessGetVerifiedCard(
                    onCardTapped = {
                        val viewModel = fragment.viewModel
                        val license = TradeLicenseParams(
                            licenseParams.operationId,
                            licenseParams.fallbackUrl,
                        )
                        viewModel.viewModelScope.launch {
                            // Runs in the view model's scope, so verification is not tied to the
                            // tap callback and is cancelled when the view model is cleared.
                            viewModel.verifyCard(license)
                        }
                    }
                )
            }
        } else {
            // Clearing the description undoes the title set when verification was needed.
            fragment.binding.amountField.setDescription("")
        }
    }
}
