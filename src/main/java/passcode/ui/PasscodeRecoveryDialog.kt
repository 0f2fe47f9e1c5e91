/*
 * Logs the recovery message, then shows a confirmation dialog whose title, subtitle and two
 * buttons come from passcode-recovery string resources, with ForgotPasscodeLogout as its callback.
 * The fragment must be attached, since requireContext throws IllegalStateException otherwise.
 */
package passcode.ui

import app.settings.AlertDialogHelper
import com.solsario.app.R
import com.solsario.app.features.security.fragments.EnterPasscodeFragment

class PasscodeRecoveryDialog(private val fragment: EnterPasscodeFragment) : () -> Unit {
    override fun invoke() {
        fragment.logger.debug(null, ForgotPasscodeLogMessage)
        val context = fragment.requireContext()
        AlertDialogHelper.showConfirmDialog(
            context,
            R.string.passcodeRecoveryAlertTitle,
            R.string.passcodeRecoveryAlertSubTitle,
            R.string.passcodeRecoveryAlertPrimaryButton,
            R.string.passcodeRecoveryAlertSecondaryButton,
            ForgotPasscodeLogout(fragment)
        )
    }
}
