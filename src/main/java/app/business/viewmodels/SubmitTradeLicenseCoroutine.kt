/*
 * Suspending block launched by UploadTradeLicenseViewModel.submitTradeLicense. It logs the
 * signup-typeform-started analytics event, then wraps the given params in a navigation action to
 * the trade license web view.
 */
package app.business.viewmodels

import analytics.AnalyticsTracker
import com.solsario.app.features.onboarding.models.TradeLicenseParams
import com.solsario.library.analytics.models.SIGNUP_TYPEFORM_STARTED
import kotlinx.coroutines.CoroutineScope
import app.features.branding.ActionUploadTradeLicenseToTradeLicenseWebViewFragment

internal class SubmitTradeLicenseCoroutine(
  private val viewModel: UploadTradeLicenseViewModel,
  private val licenseParams: TradeLicenseParams,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    AnalyticsTracker.logEvent(SIGNUP_TYPEFORM_STARTED)
    val typeformTradeLicense =
            ActionUploadTradeLicenseToTradeLicenseWebViewFragment(licenseParams = licenseParams)
    // licenseEvents has no replay and no buffer, so emit waits until every current subscriber
    // takes the action. With no subscribers, the action is dropped.
    viewModel.licenseEvents.emit(typeformTradeLicense)
  }
}
