/*
 * Wraps an upstream flow of p_2 lists and re-emits each list without the elements for which
 * status.b.a() returns true. Each upstream emission produces exactly one downstream emission, even
 * when the filtered list is empty.
 */
package app.transfer.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import v6.p_2

internal class ActiveTransfersFlow(
    private val upstream: Flow<List<p_2>>
) : Flow<List<p_2>> {
    override suspend fun collect(collector: FlowCollector<List<p_2>>) {
        upstream.collect(ActiveTransfersCollector(collector))
    }

    private class ActiveTransfersCollector(
        private val downstream: FlowCollector<List<p_2>>
    ) : FlowCollector<List<p_2>> {
        override suspend fun emit(value: List<p_2>) {
            downstream.emit(
                value.filter { status ->
                    !status.b.a()
                }
            )
        }
    }
}
