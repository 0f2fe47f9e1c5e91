/*
 * Converts the app's onboarding AccountType to the API input enum, one to one for PERSONAL and
 * BUSINESS.
 */
package mapping

import com.solsario.app.features.onboarding.models.AccountType
import app.api.inputs.AccountType2 as OnboardingAccountType

fun AccountType.toOnboardingAccountType(): OnboardingAccountType = when (this) {
    AccountType.PERSONAL -> OnboardingAccountType.PERSONAL
    AccountType.BUSINESS -> OnboardingAccountType.BUSINESS
}
