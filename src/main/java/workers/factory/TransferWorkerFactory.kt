/*
 * Builds the transaction workers by class name and hands each one its repositories.
 * InitiateTransferWorker gets the transfer repository, and ApproveRequestWorker gets both the
 * requests and transfer repositories. PayInvoiceWorker gets the transfer repository plus an
 * invoices repository looked up at creation time. Any other class name returns null.
 */
package workers.factory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.solsario.app.features.transactions.workers.ApproveRequestWorker
import com.solsario.app.features.transactions.workers.InitiateTransferWorker
import com.solsario.app.features.transactions.workers.PayInvoiceWorker
import com.solsario.app.main.SolsarioApplication
import app.di.ApplicationComponent
import app.requests.approvals.RequestsRepository
import app.transfer.flows.TransferRepository
import v6.t_2

class TransferWorkerFactory(
    private val transferRepository: TransferRepository,
    private val requestsRepository: RequestsRepository,
) : t_2() {
    /**
     * For the invoice branch, appContext must be the SolsarioApplication whose appComponent is an
     * ApplicationComponent; otherwise the casts throw ClassCastException.
     */
    override fun a(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? =
        when (workerClassName) {
            // Matches on the fully qualified class name, so workerClassName must equal Class.name
            // exactly.
            InitiateTransferWorker::class.java.name ->
                InitiateTransferWorker(appContext, workerParameters, transferRepository)

            // The only branch that receives both repositories.
            ApproveRequestWorker::class.java.name ->
                ApproveRequestWorker(
                    appContext,
                    workerParameters,
                    requestsRepository,
                    transferRepository,
                )

            // Paying an invoice in the background (InvoicesRepository.runPayInvoiceInBackground); the
            // component builds the invoices repository after this factory, so it is taken from there.
            PayInvoiceWorker::class.java.name ->
                PayInvoiceWorker(
                    appContext,
                    workerParameters,
                    ((appContext as SolsarioApplication).appComponent as ApplicationComponent).invoicesRepository.get(),
                    transferRepository,
                )

            else -> null
        }
}
