/*
 * Passes only true values on to the upstream collector and silently drops every false.
 */
package app.cards.ui

import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlowCollector(
    private val upstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            upstream.emit(value)
        }
    }
}
