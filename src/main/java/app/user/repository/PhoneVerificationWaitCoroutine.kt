/*
 * Waits on the stored isVerified flag during phone verification. The store's observed Boolean
 * values pass through BooleanTrueFlowSecond and then VerifiedStatusFlow, which forwards only true
 * values. The resulting flow is given to g_2.w, and its Boolean result is returned.
 */
package app.user.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import store.keys.StoreKey

internal class PhoneVerificationWaitCoroutine(
    private val repository: UserRepository,
) {
    suspend fun waitUntilPhoneNumberVerified(): Boolean {
        val loginRepository = repository.loginRepository
        val isVerifiedKey = StoreKey.Typed("isVerified", Boolean::class)
        val verifiedFlow = VerifiedStatusFlow(
            BooleanTrueFlowSecond(loginRepository.store.observe(isVerifiedKey))
        )
        return com.google.firebase.messaging.g_2.w(verifiedFlow)
    }

    class VerifiedStatusFlow(private val source: BooleanTrueFlowSecond) :
        Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(VerifiedFilterCollector(collector))
        }

        class VerifiedFilterCollector(private val collector: FlowCollector<Boolean>) :
            FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // False values are dropped here, so downstream collectors only ever receive true.
                if (value) {
                    collector.emit(value)
                }
            }
        }
    }
}
