package passcode.ui

import security.viewmodels.EnterPasscodeViewModel

/**
 * Passes each entered passcode unchanged to the view model's onPasscodeEntered.
 */
class PasscodeEnteredHandler(private val viewModel: EnterPasscodeViewModel) : (String) -> Unit {
    override fun invoke(passcode: String) {
        viewModel.onPasscodeEntered(passcode)
    }
}
