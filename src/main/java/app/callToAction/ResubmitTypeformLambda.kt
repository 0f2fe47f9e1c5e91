/*
 * Resubmit action for the failed-verification card: it records analytics, then launches
 * VerificationFailedEmitCoroutine to emit the upload event.
 */
package app.callToAction

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import com.solsario.app.features.onboarding.models.TradeLicenseParams
import com.solsario.library.analytics.models.SIGNUP_TYPEFORM_RESUBMIT
import kotlinx.coroutines.launch

class ResubmitTypeformLambda(
    private val viewModel: BusinessCallToActionCardsViewModel,
    private val licenseParams: TradeLicenseParams
) : () -> Unit {
    override fun invoke() {
        // Tracking runs synchronously before the launch, so it is logged even if the coroutine is
        // cancelled before it emits.
        AnalyticsTracker.track(SIGNUP_TYPEFORM_RESUBMIT)
        viewModel.viewModelScope.launch {
            VerificationFailedEmitCoroutine(viewModel, licenseParams).invoke()
        }
    }
}
