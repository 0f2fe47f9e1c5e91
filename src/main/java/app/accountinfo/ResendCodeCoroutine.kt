/*
 * A suspending wrapper that asks the binder's view model to resend the verification code.
 */
package app.accountinfo

internal class ResendCodeCoroutine(
    private val delegate: VerifyPhoneFragmentBinder,
) {
    suspend operator fun invoke() {
        with(delegate) {
            viewModel.resendVerificationCode()
        }
    }
}
