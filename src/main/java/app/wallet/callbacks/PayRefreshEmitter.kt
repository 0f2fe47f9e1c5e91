package app.wallet.callbacks

import kotlinx.coroutines.flow.FlowCollector

/** Emits an empty list to the collector. */
class PayRefreshEmitter<T> : suspend (FlowCollector<List<T>>) -> Unit {

    /**
     * Suspends until the collector has taken the empty list.
     */
    override suspend fun invoke(flowCollector: FlowCollector<List<T>>) {
        flowCollector.emit(emptyList())
    }
}
