/*
 * Tells the phone entry view model that the country picker was dismissed by sending
 * OnboardingEvent.Dismissed through onCountryPickerAction.
 */
package app.onboarding.flow

import com.solsario.app.features.onboarding.fragments.EnterPhoneNumberFragment
import app.onboarding.state.OnboardingEvent

class EnterPhoneCountryCodeSuspendLambda(
    private val fragment: EnterPhoneNumberFragment
) {
    suspend fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.onCountryPickerAction(OnboardingEvent.Dismissed)
    }
}
