package app.invoices.repository

import com.solsario.app.features.transfer.models.PayInvoiceParameters
import logging.TaggedLogger
import v6.p_2
import java.util.UUID

/** Logs each list of invoice payments still running in the background. */
internal fun BackgroundPaymentsObserver(
    repository: InvoicesRepository,
    uuidToParams: Map<UUID, PayInvoiceParameters>,
): suspend (List<p_2>) -> Unit = { active ->
    TaggedLogger.LoggerComposables.lazyLogger("InvoicesRepository").value.debug {
        "${active.size} of ${uuidToParams.size} background invoice payments still running ($repository)"
    }
}
