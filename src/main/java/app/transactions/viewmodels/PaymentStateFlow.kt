/*
 * Maps a state flow of trade-licence verification responses to their verification status. It wraps
 * the downstream collector so that each collected response is cast and its status emitted.
 */
package app.transactions.viewmodels

import app.signup.models.TradeLicenseVerificationStatusResponse
import app.signup.states.LocalTradeLicenseVerificationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// Transform: map { it.verificationStatus }
private class PaymentStateFlow(
    private val source: StateFlow<TradeLicenseVerificationStatusResponse>
) : Flow<LocalTradeLicenseVerificationStatus>{
    override suspend fun collect(collector: FlowCollector<LocalTradeLicenseVerificationStatus>) {
        // A state flow never completes, so this collection runs until the collecting coroutine is
        // cancelled.
        source.collect(PaymentStateFlowCollector(collector))
    }

    class PaymentStateFlowCollector<T>(
        private val collector: FlowCollector<LocalTradeLicenseVerificationStatus>
    ) : FlowCollector<T> {
        override suspend fun emit(it : T) {
            val result = (it as TradeLicenseVerificationStatusResponse).verificationStatus
            collector.emit(result)
        }
    }
}
