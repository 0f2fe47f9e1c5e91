/*
 * Approves one request in the background. It decodes approval parameters from JSON in the input
 * data, sends them to the requests repository, and passes the outcome to the base worker's shared
 * status handling.
 */
package com.solsario.app.features.transactions.workers

import android.content.Context
import androidx.work.WorkerParameters
import com.solsario.app.features.transfer.models.ApprovalParameters
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import logging.TaggedLogger
import app.requests.approvals.RequestsRepository
import app.transfer.flows.TransferRepository

internal class ApproveRequestWorker(
    context: Context,
    params: WorkerParameters,
    private val requestsRepository: RequestsRepository,
    transferRepository: TransferRepository,
) : BaseTransactionsWorker(
    context = context,
    params = params,
    transferRepository = transferRepository,
) {
    private val logger by TaggedLogger.LoggerComposables.lazyLogger(tag = "ApproveRequestWorker")

    /**
     * Decoded once, when the worker is built; a missing key or a JSON null both leave this null.
     */
    private val approvalParameters = params.inputData
        .getString("approval_parameters_key")
        ?.let { approvalParametersJson ->
            Json.decodeFromString<ApprovalParameters?>(approvalParametersJson)
        }

    override suspend fun doWork(): Result {
        logger.debug { "doWork() called" }
        // Without parameters the work fails at once, with no output data and no notification.
        val parameters = approvalParameters ?: return Result.failure()
        val result = requestsRepository.approveRequest(parameters)

        return handleTransactionStatus(
            statusResult = result,
            operationId = parameters.requestId,
            amount = parameters.amount,
            accounts = parameters.accounts
        )
    }
}
