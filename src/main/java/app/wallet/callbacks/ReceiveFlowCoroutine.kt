/*
 * Emits a single null into the given collector, then returns.
 */
package app.wallet.callbacks

import kotlinx.coroutines.flow.FlowCollector

suspend fun receiveFlowCoroutine(collector: FlowCollector<Any?>) {
    collector.emit(null)
}
