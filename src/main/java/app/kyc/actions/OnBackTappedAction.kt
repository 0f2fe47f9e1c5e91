/*
 * Handles a back tap by sending the START action to the view model's repository.
 */
package app.kyc.actions

class OnBackTappedAction(
    private val viewModel: KycVerificationViewModel
) {

    suspend fun run() {
        viewModel.ixrerexRepository.handleAction(app.kyc.ixrerex.KycVerificationAction.START)
    }
}
