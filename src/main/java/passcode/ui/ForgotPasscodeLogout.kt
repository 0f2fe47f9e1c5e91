package passcode.ui

import com.solsario.app.features.security.fragments.EnterPasscodeFragment
import com.solsario.library.analytics.models.LogoutReason
import com.solsario.library.analytics.models.LogoutSource

/**
 * Confirmation callback for passcode recovery: logs out through the fragment's view model with
 * source LOGIN and reason FORGOT.
 */
class ForgotPasscodeLogout(private val fragment: EnterPasscodeFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.logout(LogoutSource.LOGIN, LogoutReason.FORGOT)
    }
}
