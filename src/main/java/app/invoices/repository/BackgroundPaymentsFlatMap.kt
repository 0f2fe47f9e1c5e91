/*
 * Turns a map of background work-request ids to invoice payment parameters into a flow: work info
 * for those ids is wrapped in ActiveInvoicesFlow, passed to q0_2 with a
 * BackgroundPaymentsObserver, then wrapped with the map in PayInvoiceParametersFlow.
 */
package app.invoices.repository

import com.solsario.app.features.transfer.models.PayInvoiceParameters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.q0_2
import work.WorkQueryRepository
import java.util.UUID

internal fun backgroundPaymentsFlatMap(
    repository: InvoicesRepository,
    backgroundTasksRepository: WorkQueryRepository,
    uuidToParams: Map<UUID, PayInvoiceParameters>,
): Flow<*> {
    // An empty map skips the work query entirely and emits one empty list.
    return if (uuidToParams.isEmpty()) {
        flowOf(emptyList<Any?>())
    } else {
        backgroundTasksRepository.getWorkInfoFlow(
            *uuidToParams.keys.toTypedArray(),
        )
            .let(::ActiveInvoicesFlow)
            .let { q0_2(BackgroundPaymentsObserver(repository, uuidToParams), it) }
            .let { PayInvoiceParametersFlow(it, uuidToParams) }
    }
}
