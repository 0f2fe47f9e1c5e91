/*
 * Turns a flow of limit states into booleans that are true only for the upper-limit state.
 * Collecting it collects the source once, through a collector that tests each value and forwards
 * the result.
 */
package app.transactions.viewmodels

import app.transfer.state.LimitState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Transform: map { it is LimitState.UpperLimit }
private class HasExceededLimitsFlow(
    private val source: Flow<LimitState>
) : Flow<Boolean>{
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(HasExceededLimitsFlowCollector(collector))
    }

    class HasExceededLimitsFlowCollector<T>(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<T> {
        override suspend fun emit(it : T) {
            val result = it is LimitState.UpperLimit
            collector.emit(result)
        }
    }
}
