/*
 * Passes an OnboardingEvent to the view model's processPhoneNumber. When that event is
 * AuthenticateWithPhoneNumber, it first records the AUTH_ENTER_PHONE_NUMBER(false) analytics
 * event.
 */
package app.settings.actions

import com.solsario.app.features.settings.fragments.ChangePhoneNumberFragment
import com.solsario.library.analytics.models.AUTH_ENTER_PHONE_NUMBER
import app.onboarding.state.OnboardingEvent
import tracking.AnalyticsTracker

class OnNextTapSuspendAction(fragment: ChangePhoneNumberFragment) {

    private val fragment: ChangePhoneNumberFragment

    init {
        this.fragment = fragment
    }

    suspend operator fun invoke() {
        val event: OnboardingEvent = OnboardingEvent.Dismissed
        // The tracking happens before processing, so the analytics record comes first for that
        // event.
        if (event is OnboardingEvent.AuthenticateWithPhoneNumber) {

            AnalyticsTracker.track(AUTH_ENTER_PHONE_NUMBER(false))
        }
        fragment.viewModel.processPhoneNumber(event)
    }
}
