package app.invoices.repository

import com.solsario.app.features.transfer.models.BackgroundInvoicePayments
import com.solsario.app.features.transfer.models.PayInvoiceParameters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

/** The stored background invoice payments by work id; a null value becomes an empty map. */
internal class BackgroundPaymentsFlow(
    private val upstream: Flow<BackgroundInvoicePayments?>
) : Flow<Map<UUID, PayInvoiceParameters>> {
    override suspend fun collect(collector: FlowCollector<Map<UUID, PayInvoiceParameters>>) {
        upstream.collect { collector.emit(it?.uuidToParams ?: emptyMap()) }
    }
}

/** The parameters of the invoice payments whose background work is still running. */
@Suppress("UNCHECKED_CAST")
internal fun BackgroundPaymentsFlatMap(
    repository: InvoicesRepository,
    uuidToParams: Map<UUID, PayInvoiceParameters>,
): Flow<List<PayInvoiceParameters>> =
    backgroundPaymentsFlatMap(repository, repository.backgroundTasksRepository, uuidToParams) as Flow<List<PayInvoiceParameters>>
