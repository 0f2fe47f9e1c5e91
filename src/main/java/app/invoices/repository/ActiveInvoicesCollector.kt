/*
 * Forwards each emitted invoice list downstream after removing some entries.
 */
package app.invoices.repository

import kotlinx.coroutines.flow.FlowCollector
import v6.p_2

internal class ActiveInvoicesCollector<T>(
    private val collector: FlowCollector<List<p_2>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val invoices = value as List<p_2>
        // Drops entries whose b.a() is true; empty lists are still emitted.
        val activeInvoices = invoices.filterNot { it.b.a() }
        collector.emit(activeInvoices)
    }
}
