package app.transactions

import app.api.inputs.TransactionStatus
import app.notification.NotificationData
import app.transfer.state.CardParcelable
import app.transfer.state.mapToTransactionStatus

/** The app's status for an API status, failures carrying message. */
fun TransactionStatus.toTransactionStatus(message: String?): CardParcelable? = mapToTransactionStatus(message)

/** The status a status push carries ("transactionStatus", with "failureMessage"), if known. */
fun NotificationData.toTransactionStatus(): CardParcelable? =
    TransactionStatus.values().firstOrNull { it.name == info["transactionStatus"] }
        ?.mapToTransactionStatus(info["failureMessage"])
