/*
 * Supplies, on demand, a log line naming the account type for a challenge refresh.
 */
package app.signup.challenges

import com.solsario.app.features.onboarding.models.AccountType

class RefreshChallengesLogMessage(private val accountType: AccountType) : () -> String {
    override fun invoke(): String {
        return "refreshChallenges() called with: accountType = $accountType"
    }
}
