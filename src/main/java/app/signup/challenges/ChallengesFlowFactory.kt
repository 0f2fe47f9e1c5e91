/*
 * Acts as a property delegate for SignUpRepository. On each read it asks the repository to refresh
 * challenges for its account type. It then returns an AccountChallengesFlow over the stored
 * challenges.
 */
package app.signup.challenges

import com.solsario.app.features.onboarding.models.AccountType
import com.solsario.app.features.signUp.models.SignUpChallenges
import kotlin.reflect.KProperty
import store.keys.StoreKeys.StateKey

class ChallengesFlowFactory(
    private val repository: SignUpRepository,
    private val accountType: AccountType
) {

    fun createFlow(thisRef: SignUpRepository, property: KProperty<*>): AccountChallengesFlow {
        repository.refreshSignUpChallenges(accountType)

        val storeKey = StateKey("signUpChallengesV3", SignUpChallenges::class)
        val storeFlow = repository.store.observe(storeKey)

        return AccountChallengesFlow(storeFlow, accountType)
    }

    /**
     * getValue builds a new flow on every read, so each property access triggers another refresh
     * call.
     */
    operator fun getValue(thisRef: SignUpRepository, property: KProperty<*>) = createFlow(thisRef, property)
}
