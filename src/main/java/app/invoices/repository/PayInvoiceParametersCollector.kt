/*
 * Replaces each emitted invoice list with the PayInvoiceParameters found under each invoice's a
 * key, in the same order.
 */
package app.invoices.repository

import com.solsario.app.features.transfer.models.PayInvoiceParameters
import kotlinx.coroutines.flow.FlowCollector
import v6.p_2
import java.util.UUID

internal class PayInvoiceParametersCollector<T>(
    private val collector: FlowCollector<List<PayInvoiceParameters>>,
    private val parametersById: Map<UUID, PayInvoiceParameters>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val invoices = value as List<p_2>
        // Invoices with no entry in parametersById are skipped, so the output can be shorter or
        // empty.
        val activeInvoices = invoices.mapNotNull { invoice ->
            parametersById[invoice.a]
        }
        collector.emit(activeInvoices)
    }
}
