package passcode.ui

import com.solsario.app.features.security.fragments.EnterPasscodeFragment

/**
 * Callback that passes the fragment to its view model's onExitClicked.
 */
class ExitAfterPasscodeFailure(private val fragment: EnterPasscodeFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.onExitClicked(fragment)
    }
}
