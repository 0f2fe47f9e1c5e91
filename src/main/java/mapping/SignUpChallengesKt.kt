/*
 * Picks the challenge list for an account type from a SignUpChallenges holder, returning the
 * stored business or personal list unchanged.
 */
package mapping

import com.solsario.app.features.onboarding.models.AccountType
import com.solsario.app.features.signUp.models.SignUpChallenge
import com.solsario.app.features.signUp.models.SignUpChallenges

fun getChallengesFor(challenges: SignUpChallenges, accountType: AccountType): List<SignUpChallenge> =
    when (accountType) {
        AccountType.BUSINESS -> challenges.businessSignUpChallenges
        AccountType.PERSONAL -> challenges.personalSignUpChallenges
    }
