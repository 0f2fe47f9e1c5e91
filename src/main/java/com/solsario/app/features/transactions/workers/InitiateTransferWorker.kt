/*
 * Runs a transfer in the background. It decodes TransferParameters from the worker's input data
 * and passes them to the repository's initiateTransfer. The returned status, operation id, amount
 * and users then go to the inherited handleTransactionStatus, whose value becomes the work result.
 */
package com.solsario.app.features.transactions.workers

import android.content.Context
import androidx.work.WorkerParameters
import app.transfer.flows.TransferRepository
import com.solsario.app.features.transfer.models.TransferParameters
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import logging.TaggedLogger

class InitiateTransferWorker(
    context: Context,
    params: WorkerParameters,
    private val transferRepository: TransferRepository,
) : BaseTransactionsWorker(context, params, transferRepository) {

    private val logger by TaggedLogger.LoggerComposables.lazyLogger("InitiateTransferWorker")

    /**
     * Decoded once, at construction: a missing key yields null, but malformed JSON makes
     * decodeFromString throw here.
     */
    private val parameters: TransferParameters? = params.inputData
        .getString("transfer_parameters_key")
        ?.let { Json.decodeFromString(it) }

    override suspend fun doWork(): Result {
        logger.debug { "doWork() called" }

        // Without parameters nothing is attempted and the work fails.
        return parameters?.let {
            val status = transferRepository.initiateTransfer(it)
            handleTransactionStatus(
                statusResult = status,
                operationId = it.operationId,
                amount = it.amount,
                accounts = it.users,
            )
        } ?: Result.failure()
    }
}
