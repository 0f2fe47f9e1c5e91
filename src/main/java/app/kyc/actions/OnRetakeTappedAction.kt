/*
 * Handles a retake tap by sending the RETRY action to the view model's repository.
 */
package app.kyc.actions

class OnRetakeTappedAction(
    private val viewModel: KycVerificationViewModel
) {

    suspend fun run() {
        viewModel.ixrerexRepository.handleAction(app.kyc.ixrerex.KycVerificationAction.RETRY)
    }
}
