/*
 * Presents a q0_2 source of invoice lists as a flow of PayInvoiceParameters lists. Each collection
 * runs through PayInvoiceParametersCollector with the map given at construction.
 */
package app.invoices.repository

import com.solsario.app.features.transfer.models.PayInvoiceParameters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.q0_2
import v6.p_2
import java.util.UUID

internal class PayInvoiceParametersFlow(
    private val source: q0_2<List<p_2>>,
    private val parametersById: Map<UUID, PayInvoiceParameters>
) : Flow<List<PayInvoiceParameters>> {

    override suspend fun collect(collector: FlowCollector<List<PayInvoiceParameters>>) {
        // Every source emission yields exactly one downstream emission, even when no invoice
        // matches.
        source.collect(
            collector = PayInvoiceParametersCollector(
                collector = collector,
                parametersById = parametersById
            )
        )
    }
}
