/*
 * Pays an invoice in the background, following the same flow as the transfer worker. It decodes
 * PayInvoiceParameters under its own input key, calls the invoices repository's payInvoice, and
 * passes the recipients as the accounts. The transfer repository is only forwarded to the base
 * class.
 */
package com.solsario.app.features.transactions.workers

import android.content.Context
import androidx.work.WorkerParameters
import app.invoices.repository.InvoicesRepository
import app.transfer.flows.TransferRepository
import com.solsario.app.features.transfer.models.PayInvoiceParameters
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import logging.TaggedLogger

class PayInvoiceWorker(
    context: Context,
    params: WorkerParameters,
    private val invoicesRepository: InvoicesRepository,
    transferRepository: TransferRepository,
) : BaseTransactionsWorker(context, params, transferRepository) {

    private val logger by TaggedLogger.LoggerComposables.lazyLogger("PayInvoiceWorker")

    /**
     * A missing key gives null and a failure result, while malformed JSON throws during
     * construction.
     */
    private val parameters: PayInvoiceParameters? = params.inputData
        .getString("pay_invoice_parameters_key")
        ?.let { data -> Json.decodeFromString(data) }

    override suspend fun doWork(): Result {
        logger.debug { "doWork() called" }

        return parameters?.let {
            val status = invoicesRepository.payInvoice(it)
            handleTransactionStatus(
                statusResult = status,
                operationId = it.operationId,
                amount = it.amount,
                accounts = it.recipients,
            )
        } ?: Result.failure()
    }
}
