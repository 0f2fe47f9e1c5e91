/*
 * Suspending action that emits an upload-trade-license event carrying the given license parameters
 * on the business view model's card action flow.
 */
package app.callToAction

import app.graphql3.OpenUploadTradeLicense
import com.solsario.app.features.onboarding.models.TradeLicenseParams

class VerificationFailedEmitCoroutine(
    private val viewModel: BusinessCallToActionCardsViewModel,
    private val licenseParams: TradeLicenseParams
): suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.cardActionEvents.emit(OpenUploadTradeLicense(licenseParams))
    }
}
