/*
 * Runs the view model's name validation and publishes the result to ziinameState.
 */
package app.onboarding.viewmodels

internal class ValidateNameCoroutine(
    private val viewModel: AccountInfoDelegateViewModel,
    private val name: String,
) {
    suspend operator fun invoke() {
        viewModel.ziinameState.value = viewModel.validateName(name)
    }
}
