/*
 * Wraps an upstream invoice-list flow so that every collection routes its values through
 * ActiveInvoicesCollector.
 */
package app.invoices.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import v6.p_2

internal class ActiveInvoicesFlow(
    private val upstream: Flow<List<p_2>>
) : Flow<List<p_2>> {

    override suspend fun collect(collector: FlowCollector<List<p_2>>) {
        // Each collect call starts its own upstream collection.
        upstream.collect(
            collector = ActiveInvoicesCollector(
                collector = collector
            )
        )
    }
}
