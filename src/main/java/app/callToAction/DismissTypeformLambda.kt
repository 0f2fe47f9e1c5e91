/*
 * Dismiss action for the failed-verification card: logs an analytics event, then sets the
 * repository's showLicenseFailedVerificationCard flag to false.
 */
package app.callToAction

import analytics.AnalyticsTracker
import com.solsario.library.analytics.models.SIGNUP_TYPEFORM_DISMISS

class DismissTypeformLambda(
    private val viewModel: BusinessCallToActionCardsViewModel
) : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.track(SIGNUP_TYPEFORM_DISMISS)
        viewModel.cardsRepository.showLicenseFailedVerificationCard = false
    }
}
