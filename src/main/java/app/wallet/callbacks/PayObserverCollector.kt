/*
 * Emits a single null into the wrapped collector, signalling an update with no value.
 */
package app.wallet.callbacks

import kotlinx.coroutines.flow.FlowCollector

class PayObserverCollector(
    private val collector: FlowCollector<Any?>
) {
    suspend fun collect() {
        collector.emit(null)
    }
}
