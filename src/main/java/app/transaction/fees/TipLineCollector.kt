/*
 * Works as a (Money) -> Unit callback that adds one tip breakdown line to a list the caller owns,
 * coloured by the transaction's status, so calling it twice adds two lines.
 */
package app.transaction.fees

import com.solsario.app.R
import app.transactions.items.Transaction
import app.transactions.items.TransactionBreakdownLine
import com.solsario.library.money.models.Money

class TipLineCollector(
    private val lines: MutableList<TransactionBreakdownLine>,
    private val transaction: Transaction,
) : (Money) -> Unit {
    override fun invoke(tips: Money) {
        val line = TransactionBreakdownLine(
            label = R.string.tipTransactionDetailsTipLineLabel,
            amount = tips.string(),
            actionSign = transaction.displayName,
            amountColorResId = transaction.statusColor(),
        )
        lines.add(line)
    }
}
