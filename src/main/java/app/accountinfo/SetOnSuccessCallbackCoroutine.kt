/*
 * Turns an ApiError outcome into state on the continue controls and the ziiname input of
 * AccountInfoViewDelegate. Rejected is the only branch that calls onSuccess. Every other branch
 * changes the button state and sets the input status. Of these, only Cancelled re-enables Next.
 */
package app.accountinfo

import errors.ApiError
import errors.ApiError.Cancelled
import errors.ApiError.Expired
import errors.ApiError.Failed
import errors.ApiError.InfoInvalid
import errors.ApiError.Offline
import errors.ApiError.Rejected

internal class SetOnSuccessCallbackCoroutine(
    private val delegate: AccountInfoViewDelegate,
    private val onSuccess: () -> Unit,
) {
    suspend operator fun invoke(error: ApiError) {
        when (error) {
            is Rejected -> {
                onSuccess()
            }

            is InfoInvalid -> {
                delegate.setNextEnabled(false)

                with(delegate.binding.ziinameInput) {
                    // The error's own message wins. Only when it is null is infoText resolved as a
                    // string resource through getString, and if both are null the status gets
                    // null.
                    val errorMessage =
                        error.message ?: error.infoText
                            ?.let { delegate.fragment.getString(it) }
                    setStatus(errorMessage, type = error.errorType)
                }
            }

            Offline -> {
                with(delegate.binding.continueButton) {
                    // Offline updates the continue button directly through updateState instead of
                    // calling setNextEnabled.
                    updateState("", false, true)
                }
                delegate.binding.ziinameInput.setStatus(null, type = 2)
            }

            Cancelled -> {
                delegate.setNextEnabled(true)
                delegate.binding.ziinameInput.setStatus(null, type = 2)
            }

            is Failed -> {
                delegate.setNextEnabled(false)
                // Failed shows its message with type 1, while the branches that clear the status
                // pass null with type 2.
                delegate.binding.ziinameInput.setStatus(error.message, type = 1)
            }

            Expired -> {
                delegate.setNextEnabled(false)
                delegate.binding.ziinameInput.setStatus(null, type = 2)
            }
        }
    }
}
