/*
 * Records the enter-phone-number analytics event, then asks the view model to authenticate by
 * phone for the account type taken from the navigation arguments.
 */
package app.onboarding.flow

import analytics.AnalyticsTracker
import com.solsario.app.features.onboarding.fragments.EnterPhoneNumberFragment
import com.solsario.library.analytics.models.AUTH_ENTER_PHONE_NUMBER
import app.onboarding.state.OnboardingEvent

internal suspend fun EnterPhoneNumberFragment.onNextTap()
{
    AnalyticsTracker.track(AUTH_ENTER_PHONE_NUMBER(false))

    viewModel.processPhoneNumber(OnboardingEvent.AuthenticateWithPhoneNumber(navArgs.accountType))
}
