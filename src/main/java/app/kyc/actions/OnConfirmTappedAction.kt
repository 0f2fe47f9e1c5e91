/*
 * Handles a confirm tap by sending the CONTINUE action to the view model's repository.
 */
package app.kyc.actions

class OnConfirmTappedAction(
    private val viewModel: KycVerificationViewModel
) {

    suspend fun run() {
        viewModel.ixrerexRepository.handleAction(app.kyc.ixrerex.KycVerificationAction.CONTINUE)
    }
}
