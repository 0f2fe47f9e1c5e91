/*
 * Emits one second-step event into the view model's shared flow.
 */
package app.kyc.actions

class SecondStepEmitCoroutine(private val viewModel: KycVerificationViewModel) {
    suspend operator fun invoke() {
        viewModel.secondStepEvents.emit(Unit)
    }
}
