package app.wallet.callbacks

import kotlinx.coroutines.flow.FlowCollector

/** Emits an empty list to the collector. */
class PayFlowEmitter<T> : suspend (FlowCollector<List<T>>) -> Unit {

    /**
     * Suspends until the collector has taken the empty list.
     */
    override suspend fun invoke(flow: FlowCollector<List<T>>) {
        flow.emit(emptyList())
    }
}
