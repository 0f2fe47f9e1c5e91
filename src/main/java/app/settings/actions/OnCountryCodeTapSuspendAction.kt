/*
 * Forwards OnboardingEvent.Dismissed to the view model's onCountryPickerAction. This is a
 * suspending call that must be invoked from a coroutine.
 */
package app.settings.actions

import com.solsario.app.features.settings.fragments.ChangePhoneNumberFragment
import app.onboarding.state.OnboardingEvent

class OnCountryCodeTapSuspendAction(fragment: ChangePhoneNumberFragment) {

    private val fragment: ChangePhoneNumberFragment

    init {
        this.fragment = fragment
    }

    suspend operator fun invoke() {
        fragment.viewModel.onCountryPickerAction(OnboardingEvent.Dismissed)
    }
}
