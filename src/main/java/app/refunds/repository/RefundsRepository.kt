/*
 * Issues a refund through the refunds API and resolves it to a transaction status wrapped in a
 * Result. A failure message from the API becomes a failed Result. A completed or failed status is
 * returned at once. A pending or unmappable status makes waitForNotification wait briefly for a
 * delivered notification with the same operation id.
 */
package app.refunds.repository

import app.graphql3.InitiateRefundMutation
import app.notifications.NotificationsRepository
import app.notifications.SendFlowDelegate
import app.transfer.state.CardParcelable
import app.transfer.state.TransactionStatusCompleted
import app.transfer.state.TransactionStatusFailed
import app.transfer.state.TransactionStatusPending
import app.transfer.state.mapToTransactionStatus
import com.solsario.app.features.refunds.exceptions.RefundIssuingException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import refunds.RefundsApi

class RefundsRepository(
    private val refundsApi: RefundsApi,
    private val notificationsRepository: NotificationsRepository,
) {

    internal val notificationContext = notificationsRepository.observeDeliveredNotifications(
        SendFlowDelegate.DELIVERED
    )
    suspend fun issueRefund(
        merchantId: String,
        operationId: String,
    ): Result<CardParcelable> {
        // mapCatching turns any exception thrown inside the block, including the
        // RefundIssuingException below, into a failed Result instead of letting it escape the
        // caller.
        return refundsApi.issueRefund(
            fromWalletId = merchantId,
            transactionId = operationId,
        ).mapCatching { data ->
            val result = data.initiateRefund
            val failureMessage = result.failureMessage
            // A non-empty failure message takes precedence over whatever status came back; a null
            // or empty message falls through to status mapping.
            if (!failureMessage.isNullOrEmpty()) {
                throw RefundIssuingException(failureMessage)
            }
            when (val status = result.status.mapToTransactionStatus()) {
                TransactionStatusCompleted,
                is TransactionStatusFailed ->
                    status
                // Pending, or a status that mapToTransactionStatus cannot map (null), means the
                // final outcome is not known yet.
                TransactionStatusPending,
                null ->
                    waitForNotification(result)
            }

        }
    }

    // Waits up to five seconds for the delivered notification of this refund operation,
    // falling back to the status reported by the API.
    private suspend fun waitForNotification(result: InitiateRefundMutation.InitiateRefund): CardParcelable {
        // If no matching notification arrives within 5,000 ms, the block yields null and the API's
        // own status is used instead. For example, a pending refund with no notification stays
        // TransactionStatusPending; only an unmappable status ends as
        // TransactionStatusFailed(null).
        return withTimeoutOrNull(5_000) {
            notificationsRepository.observeDeliveredNotifications(
                SendFlowDelegate.DELIVERED
            ).first { it.operationId == result.operationId }
        }?.transactionStatus
            ?: result.status.mapToTransactionStatus()
            ?: TransactionStatusFailed(null)

    }
}
