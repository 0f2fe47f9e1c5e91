/*
 * Shows a phone verification result on the code input. An error result is forwarded to the input's
 * setError, while Verified hides the input's own error view and clears its text.
 */
package app.accountinfo

import android.view.View
import errors.VerifyPhoneResult
import errors.VerifyPhoneResult.Verified
import errors.VerifyPhoneResult.VerifyPhoneNumberError

internal class ErrorStateCoroutine(
    private val delegate: VerifyPhoneFragmentBinder,
) {
    suspend operator fun invoke(error: VerifyPhoneResult) {
        with(delegate.binding.verificationCodeInput) {
            when (error) {
                is VerifyPhoneNumberError ->
                    setError(error.error)

                Verified -> {
                    with(binding.error) {
                        // Both hiding the view and nulling the text leave no earlier message in
                        // place.
                        visibility = View.GONE
                        text = null
                    }
                }
            }
        }
    }
}
