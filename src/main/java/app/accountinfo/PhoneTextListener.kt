/*
 * A (String) -> Unit callback that passes each code edit to the view model, together with the
 * binder's verifyPhoneViewPurpose.
 */
package app.accountinfo

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class PhoneTextListener(
    private val delegate: VerifyPhoneFragmentBinder,
) : (String) -> Unit {
    override fun invoke(verificationCode: String) {
        // Launched in the fragment's lifecycleScope, so the call is cancelled once that lifecycle
        // is destroyed.
        delegate.fragment.lifecycleScope.launch {
            with(delegate) {
                viewModel.onCodeChanged(verificationCode, verifyPhoneViewPurpose)
            }
        }
    }
}
