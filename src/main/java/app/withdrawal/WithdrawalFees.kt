/*
 * Carries a required fee plus a nullable total and message.
 */
package app.withdrawal

import com.solsario.library.money.models.Money

data class WithdrawalFees(
    val fee: Money,
    val totalAmount: Money?,
    val message: String?,
)
