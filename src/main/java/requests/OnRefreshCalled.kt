/*
 * Emits Unit on the view model's events flow, restarting its requests pipeline.
 */
package requests

class OnRefreshCalled(private val viewModel: TransferRequestsViewModel) {

    suspend operator fun invoke() {
        viewModel.events.emit(Unit)
    }
}
