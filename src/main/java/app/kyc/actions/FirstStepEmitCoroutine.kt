/*
 * Emits one first-step event into the view model's shared flow, suspending until subscribers take
 * it.
 */
package app.kyc.actions

class FirstStepEmitCoroutine(private val viewModel: KycVerificationViewModel) {
    suspend operator fun invoke() {
        viewModel.firstStepEvents.emit(Unit)
    }
}
