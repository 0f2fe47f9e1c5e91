/*
 * Holds the total, fee, minimum and maximum amounts and a fee message.
 */
package app.transactions.items

import com.solsario.library.money.models.Money

data class TransferParams(
    val totalAmount: Money,
    val transferFee: Money,
    val transferMin: Money,
    val transferMax: Money,
    val feesMessage: String,
)
