/*
 * Wraps the invoices API for creating, cancelling and paying invoices, and tracks payments run in
 * the background through WorkManager. Each successful API call, each refreshInvoices call and each
 * delivered invoice notification triggers backgroundPaymentsState, which rebuilds the
 * background-payments flow from the stored map of work ids to parameters.
 * runPayInvoiceInBackground enqueues a PayInvoiceWorker and adds its request id to that map, so
 * the request joins the flow on the next trigger.
 */
package app.invoices.repository

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.await
import app.graphql.mapping.toInput
import app.graphql3.CancelInvoiceMutation
import app.notifications.NotificationsRepository
import app.notifications.invoiceNotificationFilter
import app.operations.mapping.toOperation
import store.interfaces.Store
import store.keys.StoreKey
import app.transactions.api.InvoicesApi
import app.transfer.state.OperationState
import com.solsario.app.features.transactions.workers.PayInvoiceWorker
import com.solsario.app.features.transfer.models.BackgroundInvoicePayments
import com.solsario.app.features.transfer.models.MediaSerializable
import com.solsario.app.features.transfer.models.PayInvoiceParameters
import com.solsario.app.main.SolsarioApplication
import com.solsario.library.money.models.Money
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import work.WorkQueryRepository

class InvoicesRepository(
    private val invoicesApi: InvoicesApi,
    private val solsarioApplication: SolsarioApplication,
    internal val store: Store,
    internal val backgroundTasksRepository: WorkQueryRepository,
    notificationsRepository: NotificationsRepository,
) {
    /**
     * Carries no data, only triggers; with no replay, an emit while nothing collects
     * backgroundPaymentsState is lost.
     */
    private val paymentResults = MutableSharedFlow<Unit>()

    /** Reruns the background-payment query after an invoice payment whose outcome is unknown. */
    suspend fun refreshInvoices() = paymentResults.emit(Unit)

    /**
     * Read and written through the store under this key; null when nothing is stored yet, hence
     * the empty fallbacks below.
     */
    private var backgroundInvoicePayments by store.delegate(
        StoreKey.Serialized("backgroundInvoicePayments", BackgroundInvoicePayments::class)
    )

    /**
     * Emits nothing until a first trigger arrives; each trigger cancels the previous inner flow
     * and rereads the stored map.
     */
    internal val backgroundPaymentsState = merge(
        paymentResults,
        notificationsRepository.observeDeliveredNotifications(invoiceNotificationFilter),
    ).flatMapLatest {
        backgroundPaymentsFlatMap(
            this,
            backgroundTasksRepository,
            backgroundInvoicePayments?.uuidToParams ?: emptyMap(),
        )
    }

    suspend fun cancelInvoice(invoiceId: String): Result<CancelInvoiceMutation.Data> {
        val result = invoicesApi.cancelInvoice(invoiceId = invoiceId)
        if (result.isSuccess) {
            paymentResults.emit(Unit)
        }
        return result
    }

    suspend fun createInvoice(
        recipient: String,
        amount: Money,
        comment: String,
        images: List<MediaSerializable>
    ): Result<String> {
        return invoicesApi.createInvoice(
            requesterAccountId = recipient,
            amount = amount,
            note = comment,
            sourceApp = ArrayList(images.map { media -> media.toInput() })
        ).map { it.createExternalRequest }.also {
            if (it.isSuccess) {
                paymentResults.emit(Unit)
            }
        }
    }

    suspend fun payInvoice(parameters: PayInvoiceParameters): Result<OperationState> {
        val params = parameters
        return invoicesApi.payInvoice(
            params.referenceId,
            params.accountId,
            params.requestingAccountId,
            params.operationId,
            params.depositInstrument,
        ).map {
            // Both status and operationId come from the payInvoice response, not from the
            // parameters.
            it.payInvoice.run {
                status.toOperation(operationId)
            }
        }.also {
            if (it.isSuccess) {
                paymentResults.emit(Unit)
            }
        }
    }

    suspend fun runPayInvoiceInBackground(payInvoiceParameters: PayInvoiceParameters) {
        val inputData = Data.Builder()
            .putString(
                "pay_invoice_parameters_key",
                Json.encodeToString(payInvoiceParameters),
            )
            .build()

        // Runs only with a connected network; the tags let tag-based work queries find it.
        val paymentsRequest = OneTimeWorkRequestBuilder<PayInvoiceWorker>()
            .setInputData(inputData)
            .setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            )
            .addTag("PayInvoiceWorker")
            .addTag("ongoing_transaction_worker")
            .build()

        // A unique name per operationId with KEEP means a second enqueue for the same operation,
        // while its work still exists, leaves the existing job in place.
        val workContinuation = WorkManager.getInstance(
            solsarioApplication,
        ).enqueueUniqueWork(
            "PayInvoiceWorker-id(${payInvoiceParameters.operationId}",
            ExistingWorkPolicy.KEEP,
            listOf(paymentsRequest),
        )

        // Suspends until WorkManager accepts the enqueue; a failure throws here, so the payment is
        // never recorded below.
        workContinuation.result.await()

        // Adds this request's id to the stored map without dropping earlier entries, e.g. {a→p1}
        // becomes {a→p1, b→p2}.
        backgroundInvoicePayments = BackgroundInvoicePayments(
            backgroundInvoicePayments?.uuidToParams.orEmpty() +
                    (paymentsRequest.id to payInvoiceParameters),
        )
    }
}
