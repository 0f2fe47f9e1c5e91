/*
 * Records the upgrade-tapped analytics event first, then emits an event that opens trade license
 * upload with the given params.
 */
package app.transactions.viewmodels

import analytics.AnalyticsTracker
import com.solsario.app.features.onboarding.models.TradeLicenseParams
import com.solsario.library.analytics.models.PROSUMER_UPGRADE_TAPPED
import app.graphql3.OpenUploadTradeLicense

suspend fun BusinessVerifyCardCoroutine(viewModel: BusinessVerificationViewModel, licenseParams: TradeLicenseParams) {
    AnalyticsTracker.track(PROSUMER_UPGRADE_TAPPED)
    viewModel.events.emit(OpenUploadTradeLicense(licenseParams))
}
