package mappers

import com.solsario.app.features.onboarding.models.AccountType
import com.solsario.app.features.signUp.models.SignUpChallenge
import com.solsario.app.features.signUp.models.SignUpChallenges
import mapping.getChallengesFor

/**
 * The stored challenges of one account type (see [getChallengesFor]); null when that list is
 * empty, so the caller knows there is nothing to launch.
 */
fun SignUpChallenges.challengesFor(accountType: AccountType): List<SignUpChallenge>? =
    getChallengesFor(this, accountType).takeIf { it.isNotEmpty() }
