/*
 * Gives transaction workers a shared way to turn an operation's outcome into a WorkManager result.
 * A subclass passes in its operation call's result. Pending operations are polled through the
 * transfer repository, offline errors become retries, and other errors become failures carrying a
 * message. Any success or failure then leads to a notification keyed by the operation id, and a
 * success also emits a refresh signal.
 */
package com.solsario.app.features.transactions.workers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.solsario.app.R
import com.solsario.app.features.transactions.exceptions.UnexpectedStateException
import com.solsario.app.features.user.models.Account
import com.solsario.library.money.models.Money
import com.solsario.library.network.exceptions.NetworkException
import crashreporting.captureException
import errors.userFriendlyMessage
import logging.TaggedLogger
import notifications.createNotificationChannelCompat
import app.transfer.state.OperationState
import app.transfer.state.OperationState.OperationDone
import app.transfer.state.OperationState.OperationFailed
import app.transfer.state.OperationState.OperationPending
import app.transfer.state.OperationState.OperationUnknown
import app.transfer.state.TransactionStatusCompleted
import app.transfer.state.TransactionStatusFailed
import app.transfer.state.TransactionStatusPending
import app.transfer.flows.TransferRepository

private const val LOGGER_TAG = "BaseTransactionsWorker"

abstract class BaseTransactionsWorker(
    context: Context,
    private val params: WorkerParameters,
    private val transferRepository: TransferRepository,
) : CoroutineWorker(context, params) {

    private val logger by TaggedLogger.LoggerComposables.lazyLogger(tag = LOGGER_TAG)
    private val notificationManager by lazy {
        NotificationManagerCompat.from(applicationContext)
    }

    /**
     * Puts the error message first and then copies every input key-value pair, so whoever reads
     * the work's output can see what was submitted along with why it failed.
     */
    protected fun createOutputData(errorMessage: String?): Data = workDataOf(
        "output_error_message_key" to errorMessage,
        *params.inputData.keyValueMap.map { (key, value) -> key to value }.toTypedArray()
    )

    /**
     * Maps the polled status: completed becomes success with no output data, failed puts the
     * status message into output data, and still pending asks WorkManager to run the worker again
     * later.
     */
    protected suspend fun handlePendingTransaction(operationId: String): Result {
        val statusResult = transferRepository.pollTransactionStatusWhilePending(operationId)
        logger.debug { "got status from pending: $statusResult" }
        return when (statusResult) {
            TransactionStatusCompleted -> Result.success()
            is TransactionStatusFailed -> Result.failure(
                createOutputData(errorMessage = statusResult.message)
            )
            TransactionStatusPending -> Result.retry()
        }
    }

    protected suspend fun handleTransactionStatus(
        statusResult: kotlin.Result<OperationState>,
        operationId: String,
        amount: Money,
        accounts: List<Account>,
    ): Result {
        logger.debug {
            "handleTransactionStatus() called: ${
                "statusResult = $statusResult, operationId = $operationId"
            }"
        }
        val result = statusResult.fold(
            onSuccess = { operationState ->
                when (operationState) {
                    is OperationPending -> handlePendingTransaction(
                        operationId = operationState.operationId
                    )
                    // OperationDone is not an accepted state here. It is sent to crash reporting,
                    // and the work fails with a fixed message.
                    OperationDone -> {
                        val exception =
                            UnexpectedStateException()
                        exception.captureException()
                        Result.failure(createOutputData("SCHEDULED is not expected here"))
                    }
                    is OperationFailed -> Result.failure(
                        createOutputData(errorMessage = null)
                    )
                    // An unknown state counts as success, so it also emits the refresh signal and
                    // shows the success notification.
                    OperationUnknown -> Result.success(
                        createOutputData(errorMessage = null)
                    )
                }
            },
            onFailure = { exception ->
                when (exception) {
                    is NetworkException.NetworkConnectionException -> {
                        logger.debug {
                            "got NetworkConnectionException from deepPollTransactionStatus; probably offline; will retry transaction in BackgroundTransactionWorker"
                        }
                        // A retry skips both the refresh signal and the notification below, since
                        // only success and failure results are acted on.
                        Result.retry()
                    }
                    else -> {
                        logger.error(exception = exception) {
                            "got error from deepPollTransactionStatus; set WorkInfo State to FAILED"
                        }
                        // The exception's user-friendly message goes into output data, where
                        // observers of the failed work can read it.
                        Result.failure(
                            createOutputData(errorMessage = exception.userFriendlyMessage)
                        )
                    }
                }
            },
        )

        // For example, an operation that polls from pending to completed arrives here as success:
        // refresh is emitted, then a success notification is posted.
        val isSuccess = result is Result.Success
        if (isSuccess) {
            // Emitted before the permission check, so listeners refresh even when notifications
            // are blocked.
            transferRepository.refreshEvents.emit(Unit)
        }
        // Show notification in case of failure or success
        if (isSuccess || result is Result.Failure) {
            @Suppress("MagicNumber") // API version value
            if (Build.VERSION.SDK_INT >= 33) {
                val permission = Manifest.permission.POST_NOTIFICATIONS
                // On API 33 and above, posting needs the runtime notification permission. Without
                // it the result is returned as it is, and nothing is shown.
                val permissionGranted = ContextCompat.checkSelfPermission(applicationContext, permission) !=
                        PackageManager.PERMISSION_DENIED
                if (permissionGranted.not()) return result
            }
            val notificationChannelId = applicationContext.getString(
                R.string.notificationsChannelId
            )
            notificationManager.createNotificationChannelCompat(notificationChannelId)
            val (notificationTitleResId, notificationMessageResId) = if (isSuccess) {
                R.string.transactionsOngoingPaymentSuccessNotificationTitle to
                        R.string.transactionsOngoingPaymentSuccessNotificationMessage
            } else {
                R.string.transactionsOngoingPaymentFailedNotificationTitle to
                        R.string.transactionsOngoingPaymentFailedNotificationMessage
            }
            val notification = NotificationCompat.Builder(
                applicationContext,
                notificationChannelId
            ).apply {
                setSmallIcon(R.drawable.ic_solsario)
                setContentTitle(applicationContext.getString(notificationTitleResId))
                val separator = applicationContext.getString(R.string.commonCommaWithSpace)
                // The message gets two format arguments: the formatted amount, and the account
                // labels joined by the localized separator. Two accounts give label, separator,
                // label; an empty list gives an empty string.
                setContentText(
                    applicationContext.getString(
                        notificationMessageResId,
                        amount.formatted(),
                        accounts.joinToString(separator = separator) { it.label }
                    )
                )
                priority = NotificationCompat.PRIORITY_MAX
            }.build()

            // With a null tag and the operation id's hash as the id, a later notification for the
            // same operation replaces the earlier one.
            notificationManager.notify(
                null,
                operationId.hashCode(),
                notification
            )
        }

        // The notification is only a side effect; the result chosen above is returned unchanged.
        return result
    }
}
