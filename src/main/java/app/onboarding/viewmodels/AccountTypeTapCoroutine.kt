/*
 * Handles a tap on an account type. It converts the onboarding account type into the analytics
 * model and records the selection, including whether a referrer is known. It then emits an event
 * through the view model that opens phone number entry for that type.
 */
package app.onboarding.viewmodels

import analytics.AnalyticsTracker
import app.graphql3.OpenEnterPhoneNumberArgs
import com.solsario.app.features.onboarding.models.AccountType
import com.solsario.library.analytics.models.AUTH_SELECT_ACCOUNT_TYPE
import com.solsario.library.analytics.models.AccountType as ModelAccountType

internal class AccountTypeTapCoroutine(
    private val accountType: AccountType,
    private val viewModel: SelectAccountTypeViewModel,
) {
    suspend operator fun invoke() {
        val type = when (accountType) {
            AccountType.BUSINESS -> ModelAccountType.BUSINESS
            AccountType.PERSONAL -> ModelAccountType.PERSONAL
        }
        // True only when the referral repository holds a referrer ziiname.
        val hasReferrer = viewModel.referralRepository.referrerZiiname != null
        AnalyticsTracker.track(AUTH_SELECT_ACCOUNT_TYPE(type, hasReferrer))
        // Tracking happens before this emit, so the selection is recorded even if emitting
        // suspends.
        viewModel.accountTypeEvents.emit(OpenEnterPhoneNumberArgs(accountType))
    }
}
