/*
 * Onboarding events: dismissal, or a request to start phone authentication for an account type.
 */
package app.onboarding.state

import com.solsario.app.features.onboarding.models.AccountType

sealed class OnboardingEvent
{
    object Dismissed             : OnboardingEvent()

    data class AuthenticateWithPhoneNumber(     val accountType : AccountType ) : OnboardingEvent()
}
