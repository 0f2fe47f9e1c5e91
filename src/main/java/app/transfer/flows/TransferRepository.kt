/*
 * Coordinates outgoing transfers: it fetches fee and limit parameters, starts a transfer and maps
 * the server status to an operation state, then waits for a final status by racing server polling
 * against delivered push notifications. Transfers can also be handed to WorkManager and recorded
 * in the store by work request id. A refresh signal is merged with three notification flows so
 * observers reload after a transfer starts or a related notification arrives. Polling and
 * listening run in a private scope whose supervisor job stops one failing child from cancelling
 * the others.
 */
package app.transfer.flows

import a5.NOTIFICATION_FLOW_NEW_CARD
import elderio.toDisplayText
import app.transfer.mapping.toMediaInput
import app.money.toMoneyInput
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.await
import androidx.work.workDataOf
import c3.NOTIFICATION_FLOW_DATA
import app.graphql.Optional
import com.solsario.app.features.transactions.workers.InitiateTransferWorker
import com.solsario.app.features.transfer.models.OutgoingBackgroundTransfers
import com.solsario.app.features.transfer.models.TransferParameters
import com.solsario.app.features.wallet.models.PaymentMethod
import com.solsario.app.main.SolsarioApplication
import com.solsario.library.money.models.Money
import com.solsario.library.network.exceptions.NetworkException
import app.transfer.state.OperationState
import app.transfer.state.CardParcelable as TransactionStatus
import app.transfer.state.TransactionStatusPending
import app.graphql.NOTIFICATION_FLOW_BANK_ACCOUNT
import app.transaction.fees.toMoney
import app.transactions.items.TransferParams
import logging.TaggedLogger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import work.BackgroundTasksRepository
import app.api.inputs.DepositInstrumentInputType
import app.api.inputs.MoneyInput
import app.api.inputs.TransactionStatus as OperationStateEnum
import app.transfer.TransferApi
import app.notifications.NotificationsRepository
import app.transactions.DepositInstrumentMapper
import store.interfaces.Store
import store.keys.StoreKey
import wz.retryWithBackoff

class TransferRepository(
    private val transferApi: TransferApi,
    private val notificationsRepository: NotificationsRepository,
    internal val store: Store,
    private val solsarioApplication: SolsarioApplication,
    internal val backgroundTasksRepository: BackgroundTasksRepository,
    ioDispatcher: CoroutineDispatcher,
) {

    internal val log by TaggedLogger.LoggerComposables.lazyLogger("TransferRepository")

    /**
     * With no replay or buffer, emit waits for current collectors, and a signal sent while nobody
     * collects is lost.
     */
    internal val refreshEvents = MutableSharedFlow<Unit>()

    private val scope = CoroutineScope(ioDispatcher + SupervisorJob())

    /**
     * Each element is only a hint that transfer data may have changed; the sources emit different
     * element types, so consumers should not rely on the value.
     */
    internal val transactionUpdates = merge(
        refreshEvents,
        notificationsRepository.observeDeliveredNotifications(NOTIFICATION_FLOW_DATA),
        notificationsRepository.observeDeliveredNotifications(NOTIFICATION_FLOW_NEW_CARD),
        notificationsRepository.observeDeliveredNotifications(NOTIFICATION_FLOW_BANK_ACCOUNT),
    )

    internal var preferredPaymentMethod: PaymentMethod? by store.property(
        StoreKey.Typed("preferredPaymentMethod", PaymentMethod::class)
    )
    /**
     * Uses the same key as preferredPaymentMethod, so both read the one stored value.
     */
    val preferredPaymentMethodFlow: StateFlow<PaymentMethod?> by store.flowProperty(
        StoreKey.Typed("preferredPaymentMethod", PaymentMethod::class)
    )

    suspend fun getTransactionParams(
        amount: MoneyInput,
        instrumentType: DepositInstrumentInputType?,
        walletIds: List<String>,
        fromWalletId: String?,
    ): Result<TransferParams> {
        // A failed API result passes through unchanged; on success a missing fee becomes
        // Money.zero, so a response with no fee yields transferFee zero beside the server's total.
        return transferApi.transferParams(amount, instrumentType, walletIds, fromWalletId).map { response ->
            TransferParams(
                totalAmount = response.fees.feesFragment.totalAmount.moneyFragment.toMoney(),
                transferFee = response.fees.feesFragment.fee?.moneyFragment?.toMoney() ?: Money.zero,
                transferMin = response.transactionThreshold.min.moneyFragment.toMoney(),
                transferMax = response.transactionThreshold.max.moneyFragment.toMoney(),
                feesMessage = response.fees.feesFragment.message.toDisplayText(),
            )
        }
    }

    /**
     * The returned state tells the caller whether to poll: OperationPending carries the
     * operationId from the response, which is then passed to pollTransactionStatusWhilePending.
     */
    suspend fun initiateTransfer(transferParameters: TransferParameters): Result<OperationState> {
        // The recipient ids are copied into an ArrayList, and the deposit instrument is sent as
        // absent when none was chosen rather than as an explicit null.
        return transferApi
            .createTransfer(
                operationId = transferParameters.operationId,
                toUserIds = ArrayList(transferParameters.users.map { it.id }),
                amount = transferParameters.amount.toMoneyInput(),
                message = Optional.Present(transferParameters.message),
                media = transferParameters.media.map { it.toMediaInput() },
                fromPhoneNumber = transferParameters.fromWalletId,
                depositInstrument = Optional.presentIfNotNull(
                    transferParameters.depositInstrument?.let { input ->
                        DepositInstrumentMapper.toDepositRequest(input)
                    }
                ),
            )
            .map { response ->
                // Signals only after a successful call, so the transactions and the wallet load again.
                refreshEvents.emit(Unit)
                // The when is exhaustive over the enum, so a new server value fails to compile
                // here until it is mapped.
                when (response.initiateTransfer.status) {
                    // An unrecognised status is handled as pending, so the caller keeps waiting
                    // for a final status instead of treating it as done.
                    OperationStateEnum.PENDING,
                    OperationStateEnum.REQUIRES_USER_ACTION,
                    OperationStateEnum.UNKNOWN__ -> OperationState.OperationPending(
                        response.initiateTransfer.operationId
                    )

                    OperationStateEnum.COMPLETED -> OperationState.OperationDone

                    // A failure carries no message.
                    OperationStateEnum.FAILED -> OperationState.OperationFailed(null)
                }
            }
    }

    /**
     * Suspends until either source supplies a status; CompletableDeferred accepts only the first
     * complete call, so the slower source's later result is ignored.
     */
    suspend fun pollTransactionStatusWhilePending(
        operationId: String,
    ): TransactionStatus {
        log.debug { "pollTransactionStatusWhilePending: operationId: $operationId" }
        val result = CompletableDeferred<TransactionStatus>()

        // poll server periodically to check if payment status was finalized
        val serverPolling = scope.launch {
            // keep retrying while offline or while the transfer is still pending
            retryWithBackoff({ statusResult ->
                log.debug { statusResult.toString() }
                // Retries while the connection fails or the status is still pending; any other
                // failure or a final status stops the retries.
                statusResult.exceptionOrNull() is NetworkException.NetworkConnectionException || statusResult.getOrNull() == TransactionStatusPending
            }) {
                // A null status from the server counts as pending, so it is retried instead of
                // ending the wait.
                transferApi.transferStatus(operationId).map { it ?: TransactionStatusPending }
            }.getOrNull()?.let {
                // If polling ends in a failure, nothing is completed here and only a matching
                // notification can end the wait.
                result.complete(it)
            }
        }
        // and listen to push notifications as well
        val observeNotifications = scope.async {
            // Only a notification for this operationId counts, and first stops collecting after
            // the first match.
            val transferStatus = notificationsRepository
                .observeDeliveredNotifications(NOTIFICATION_FLOW_DATA)
                .onEach { log.debug { "pollTransactionStatusWhilePending.notificationReceived: $it" } }
                .filter { it.operationId == operationId }
                .map { it.transactionStatus }
                .first()
            result.complete(transferStatus)
        }

        // The children run in the repository's own scope, not the caller's, so the finally block
        // cancels both when a result arrives or the caller is cancelled; without it they would
        // keep polling.
        try {
            return result.await()
        } finally {
            serverPolling.cancel()
            observeNotifications.cancel()
        }
    }

    /**
     * The parameters travel to the worker as JSON input data, and the work runs only when a
     * network connection is available.
     */
    suspend fun runTransactionInBackground(transferParameters: TransferParameters) {
        val workRequest = OneTimeWorkRequestBuilder<InitiateTransferWorker>()
            .setInputData(
                workDataOf(
                    "transfer_parameters_key" to Json.encodeToString(transferParameters)
                )
            )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .addTag("InitiateTransferWorker")
            .addTag("ongoing_transaction_worker")
            .build()
        // One unique work name per operationId, so a second call for the same operation meets the
        // earlier work.
        val uniqueId = "InitiateTransferWorker-id(" + transferParameters.operationId
        // This request's UUID becomes the key under which its parameters are stored below.
        val id = workRequest.id
        log.debug { "runTransactionInBackground: submit $id" }
        val workManager = WorkManager.getInstance(solsarioApplication)
        // Unfinished work under the same unique name is kept, and this request is then not recorded.
        if (workManager.getWorkInfosForUniqueWork(uniqueId).await().any { !it.state.isFinished }) return
        // KEEP leaves existing work under the name untouched, matching the check above.
        workManager
            .enqueueUniqueWork(uniqueId, ExistingWorkPolicy.KEEP, workRequest)
            .result
            .await()

        val transfers = store.get(
            StoreKey.Serialized("outgoingBackgroundTransfers", OutgoingBackgroundTransfers::class)
        )
        // When nothing is stored yet the map starts empty; adding the pair then keeps earlier
        // entries and replaces any entry with the same id.
        val uuidToParams = transfers?.uuidToParams ?: emptyMap()
        store.put(
            StoreKey.Serialized("outgoingBackgroundTransfers", OutgoingBackgroundTransfers::class),
            OutgoingBackgroundTransfers(uuidToParams + (id to transferParameters)),
        )
    }
}
