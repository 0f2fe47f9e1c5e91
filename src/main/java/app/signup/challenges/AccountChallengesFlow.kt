/*
 * Adapts a flow of optional sign-up challenges into a flow of challenge lists for one account
 * type. Upstream is collected only when this flow is collected. Each value is filtered through
 * getChallengesFor and emitted downstream one for one.
 */
package app.signup.challenges

import com.solsario.app.features.onboarding.models.AccountType
import com.solsario.app.features.signUp.models.SignUpChallenge
import com.solsario.app.features.signUp.models.SignUpChallenges
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mapping.getChallengesFor

class AccountChallengesFlow(
    private val upstream: Flow<SignUpChallenges?>,
    private val accountType: AccountType
) : Flow<List<SignUpChallenge>> {

    override suspend fun collect(collector: FlowCollector<List<SignUpChallenge>>) {
        upstream.collect(
            AccountChallengesCollector(
                collector, accountType
            )
        )
    }

    private class AccountChallengesCollector(
        private val collector: FlowCollector<List<SignUpChallenge>>,
        private val accountType: AccountType
    ) : FlowCollector<SignUpChallenges?> {

        override suspend fun emit(value: SignUpChallenges?) {
            // A null upstream value is not skipped; it still produces an emission, built from two
            // empty lists.
            val challenges = value ?:
                SignUpChallenges(emptyList(), emptyList())

            val mappedChallenges = getChallengesFor(
                challenges = challenges,
                accountType = accountType
            )

            collector.emit(mappedChallenges)
        }
    }
}
