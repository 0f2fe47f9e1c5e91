/*
 * Emits a single Unit, used as the start signal by HasTransactionsFlatMap.
 */
package app.calltoaction

import kotlinx.coroutines.flow.FlowCollector

class HasTransactionsEmitLambda {
    suspend operator fun invoke(
        collector: FlowCollector<Unit>,
    ) = collector.emit(Unit)
}
