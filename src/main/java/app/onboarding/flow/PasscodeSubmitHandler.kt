/*
 * Forwards an entered passcode to the view model's onPasscodeEntered inside viewModelScope, so the
 * suspend work outlives the click and stops only when the view model is cleared.
 */
package app.onboarding.flow

import androidx.lifecycle.viewModelScope
import com.solsario.app.features.onboarding.fragments.CreatePasscodeFragment
import kotlinx.coroutines.launch
import app.onboarding.viewmodels.onPasscodeEntered

class PasscodeSubmitHandler(
    private val fragment: CreatePasscodeFragment
) : (String) -> Unit {
    override fun invoke(passcode: String) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            viewModel.onPasscodeEntered(passcode)
        }
    }
}
