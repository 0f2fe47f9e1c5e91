package app.transfer.state

import app.api.inputs.TransactionStatus

/**
 * The app's status for an API status: a status that needs the user or is still running is pending;
 * an unknown one gives null.
 */
fun TransactionStatus.mapToTransactionStatus(message: String? = null): CardParcelable? = when (this) {
    TransactionStatus.COMPLETED -> TransactionStatusCompleted
    TransactionStatus.FAILED -> TransactionStatusFailed(message)
    TransactionStatus.PENDING, TransactionStatus.REQUIRES_USER_ACTION -> TransactionStatusPending
    TransactionStatus.UNKNOWN__ -> null
}
