/*
 * Pairs an operation id with its transaction status and is delivered as a MappedNotification.
 */
package app.promotion

import app.payment2.MappedNotification
import app.transfer.state.CardParcelable

data class PromotionDepositStatus(
    val operationId: String,
    val transactionStatus: CardParcelable,
): MappedNotification
