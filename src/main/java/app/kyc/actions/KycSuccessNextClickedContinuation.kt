/*
 * Forwards the Next tap on the KYC success screen by emitting the given directions unchanged on
 * the view model's events.
 */
package app.kyc.actions

import com.solsario.app.common.models.ParcelableNavDirections

class KycSuccessNextClickedContinuation(
    private val directions: ParcelableNavDirections,
    private val viewModel: ScreenStateViewModel
) {

    suspend fun execute() {
        viewModel.events.emit(directions)
    }
}
