/*
 * Handles a system back tap by calling emitScanSide on the view model's repository.
 */
package app.kyc.actions

class OnSystemBackTappedAction(
    private val viewModel: KycVerificationViewModel
) {

    suspend fun run() {
        viewModel.ixrerexRepository.emitScanSide()
    }
}
