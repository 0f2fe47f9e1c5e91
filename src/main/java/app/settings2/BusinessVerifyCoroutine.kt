/*
 * Records an upgrade-tap analytics event first, then emits a request carrying the given trade
 * license parameters onto the settings view model's event stream.
 */
package app.settings2

import app.analytics.AnalyticsTracker
import app.graphql3.OpenUploadTradeLicense
import com.solsario.app.features.onboarding.models.TradeLicenseParams
import com.solsario.library.analytics.models.PROSUMER_UPGRADE_TAPPED

internal suspend fun businessVerifyCoroutine(viewModel: SettingsViewModel, licenseParams: TradeLicenseParams) {
    AnalyticsTracker.track(PROSUMER_UPGRADE_TAPPED)

    viewModel.events.emit(OpenUploadTradeLicense(licenseParams))
}
