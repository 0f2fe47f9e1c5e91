package app.kyc.actions

import com.solsario.app.common.models.ParcelableNavDirections

class KycSuccessNextClickedContinuation(
    private val directions: ParcelableNavDirections,
    private val viewModel: KycSuccessViewModel
) {

    /**
     * The destination is fixed by whoever built this continuation.
     */
    suspend fun execute() {
        viewModel.events.emit(directions)
    }
}
