/*
 * Data-class MappedNotification that pairs the operation and transaction ids with a transaction
 * status value.
 */
package app.withdrawals

import app.payment2.MappedNotification
import app.transfer.state.CardParcelable

data class WithdrawalStatusUpdated(
    val operationId: String,
    val transactionId: String,
    val transactionStatus: CardParcelable
) : MappedNotification
