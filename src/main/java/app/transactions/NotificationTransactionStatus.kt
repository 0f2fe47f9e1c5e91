package app.transactions

import app.api.inputs.TransactionStatus
import app.notification.NotificationData
import app.transfer.state.CardParcelable
import app.transfer.state.TransactionStatusCompleted
import app.transfer.state.TransactionStatusFailed
import app.transfer.state.TransactionStatusPending

/**
 * The transaction status a status push carries under "transactionStatus" (a TransactionStatus
 * value; a failure's text under "failureMessage"). A missing or unknown status gives null.
 */
fun NotificationData.toTransactionStatus(): CardParcelable? =
    when (TransactionStatus.values().firstOrNull { it.value == info["transactionStatus"] }) {
        TransactionStatus.COMPLETED -> TransactionStatusCompleted
        TransactionStatus.PENDING, TransactionStatus.REQUIRES_USER_ACTION -> TransactionStatusPending
        TransactionStatus.FAILED -> TransactionStatusFailed(info["failureMessage"])
        else -> null
    }
