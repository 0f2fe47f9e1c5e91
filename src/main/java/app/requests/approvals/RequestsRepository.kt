package app.requests.approvals

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.await
import androidx.work.workDataOf
import app.api.inputs.TransferStatus
import app.graphql.Optional
import app.notifications.NotificationsRepository
import app.requests.RequestStatusUpdatedHandler
import app.requests.RequestsApi
import app.money.toMoneyInput
import app.transactions.DepositInstrumentMapper
import app.transfer.mapping.toMediaInput
import app.transactions.items.TransferRequest
import app.transfer.state.OperationState
import auth.repository.AuthenticationRepository
import com.solsario.app.features.requests.models.OutgoingBackgroundApprovals
import com.solsario.app.features.transfer.models.MediaSerializable
import com.solsario.app.features.transactions.workers.ApproveRequestWorker
import com.solsario.app.features.transfer.models.ApprovalParameters
import com.solsario.app.main.SolsarioApplication
import com.solsario.library.money.models.Money
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import store.interfaces.Store
import store.keys.StoreKey
import work.WorkQueryRepository

/**
 * Money requests of the active account: create, approve (now or in the background), decline and
 * cancel them, and list the ones waiting for this account to pay.
 */
class RequestsRepository(
    private val requestsApi: RequestsApi,
    private val solsarioApplication: SolsarioApplication,
    val authenticationRepository: AuthenticationRepository,
    val localStore: Store,
    notificationsRepository: NotificationsRepository,
    val backgroundTasksRepository: WorkQueryRepository,
) {

    private val refreshEvents = MutableSharedFlow<Unit>()

    /** Fires on a refresh request or a delivered push, so request lists load again. */
    val mergedState: Flow<Unit> = merge(
        refreshEvents,
        notificationsRepository.observeDeliveredNotifications(RequestStatusUpdatedHandler).map { },
    )

    suspend fun refreshRequests() {
        refreshEvents.emit(Unit)
    }

    /** The requests other accounts sent to accountId, still waiting to be paid. */
    fun getAccountRequests(accountId: String): Flow<List<TransferRequest>> = flow {
        requestsApi.accountRequests(accountId).collect(AccountRequestsFlow(this, this@RequestsRepository))
    }

    /** Asks each recipient for amount; operationId keeps a retried request from being made twice. */
    suspend fun createRequest(
        operationId: String,
        accountId: String,
        recipientIds: List<String>,
        amount: Money,
        note: String,
        media: List<MediaSerializable>,
    ): Result<Boolean> = requestsApi.fetchAccountRequests(
        Optional.Present(operationId),
        accountId,
        ArrayList(recipientIds),
        amount.toMoneyInput(),
        if (note.isEmpty()) Optional.Absent else Optional.Present(note),
        media.map { it.toMediaInput() },
    ).map { it.createRequest }

    /** Pays the request; a pending answer carries the operation id to poll. */
    suspend fun approveRequest(parameters: ApprovalParameters): Result<OperationState> =
        requestsApi.approveRequest(
            parameters.requestId,
            Optional.presentIfNotNull(parameters.depositInstrument?.let { DepositInstrumentMapper.toDepositRequest(it) }),
        ).map { data ->
            when (data.approveRequest.status) {
                TransferStatus.PENDING, TransferStatus.UNKNOWN__ -> OperationState.OperationPending(data.approveRequest.operationId)
                TransferStatus.COMPLETED -> OperationState.OperationDone
                TransferStatus.FAILED -> OperationState.OperationFailed()
            }
        }

    suspend fun declineRequest(requestId: String): Result<Boolean> =
        requestsApi.declineRequest(requestId).map { it.declineRequest == true }

    suspend fun cancelRequest(requestId: String): Result<Boolean> =
        requestsApi.cancelRequest(requestId).map { it.cancelRequest == true }

    /**
     * Hands the approval to ApproveRequestWorker (runs once a network is available) and records
     * its work id, so the home screen can show it as ongoing.
     */
    suspend fun runApprovalInBackground(parameters: ApprovalParameters) {
        val workRequest = OneTimeWorkRequestBuilder<ApproveRequestWorker>()
            .setInputData(workDataOf("approval_parameters_key" to Json.encodeToString(parameters)))
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .addTag("ApproveRequestWorker")
            .addTag("ongoing_transaction_worker")
            .build()
        WorkManager.getInstance(solsarioApplication)
            .enqueueUniqueWork("ApproveRequestWorker-id(" + parameters.requestId, ExistingWorkPolicy.KEEP, workRequest)
            .result
            .await()

        val key = StoreKey.Serialized("outgoingBackgroundApprovals", OutgoingBackgroundApprovals::class)
        val approvals = localStore.get(key)?.uuidToParams ?: emptyMap()
        localStore.put(key, OutgoingBackgroundApprovals(approvals + (workRequest.id to parameters)))
    }
}
