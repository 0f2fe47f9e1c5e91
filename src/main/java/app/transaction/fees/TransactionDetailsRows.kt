/*
 * Turns a Transaction into the ordered lines of its details breakdown and picks colours from
 * status and sign. buildRows returns null unless a fee or a tip is non-zero. Otherwise it emits a
 * counterparty line, then the tip lines, the fee line, the rebate line and a total line. The
 * counterparty, merchant amount and total lines take their colour from statusColor.
 */
package app.transaction.fees

import androidx.annotation.ColorRes
import app.transactions.items.ExternalTransaction
import app.transactions.items.Transaction
import app.transactions.items.TransactionBreakdownLine
import app.transfer.state.Sign
import app.transfer.state.TransactionStatusCompleted
import app.transfer.state.TransactionStatusFailed
import app.transfer.state.TransactionStatusPending
import com.solsario.app.R

/**
 * A rebate alone does not produce a breakdown: with fees and tip both zero or null, the result is
 * null even when feeRebate is set. For example, a non-zero fee with no tip or rebate gives three
 * rows: counterparty, fees, total.
 */
fun Transaction.buildRows(): ArrayList<TransactionBreakdownLine>? {
    val fees = this.fees
    val tip = this.tip
    // A breakdown is only shown when a fee or a tip applies
    if (!(fees != null && fees.isNotZero()) && !(tip != null && tip.isNotZero())) {
        return null
    }

    val rows = arrayListOf<TransactionBreakdownLine>()

    // The counterparty display name is the only template parameter. displayName is used as the
    // sign text.
    rows.add(
        TransactionBreakdownLine(
            label = counterpartyTemplateRes,
            labelParams = counterparty.primaryDisplayName.let(::listOf),
            amount = amount.string(),
            actionSign = displayName,
            amountColorResId = statusColor()
        )
    )

    // The sign symbol and colour follow the transaction type: Plus gives "+" with the success
    // tint, Minus gives "-" with the primary label colour.
    tip?.ifNonZero { value ->
        val signSymbol = when (type) {
            is Sign.Plus -> "+"
            is Sign.Minus -> "-"
        }
        val colorRes = when (type) {
            is Sign.Plus -> R.color.colorTintSuccess
            is Sign.Minus -> R.color.colorLabelPrimary
        }

        // Non-external transactions get a single transfer tip row. External ones get a payment tip
        // row plus a merchant amount row.
        if (this !is ExternalTransaction) {
            rows.add(
                TransactionBreakdownLine(
                    label = R.string.feesFeedItemTransferTipLabel,
                    amount = value.string(),
                    actionSign = signSymbol,
                    amountColorResId = colorRes
                )
            )
        } else {
            rows.add(
                TransactionBreakdownLine(
                    label = R.string.feesFeedItemPaymentTipLabel,
                    amount = value.string(),
                    actionSign = signSymbol,
                    amountColorResId = colorRes
                )
            )
            // This row repeats amount under the counterparty name with an empty sign. It is only
            // added when the tip block runs.
            rows.add(
                TransactionBreakdownLine(
                    label = R.string.feesFeedItemMerchantAmountLabel,
                    labelParams = counterparty.primaryDisplayName.let(::listOf),
                    amount = amount.string(),
                    actionSign = "",
                    amountColorResId = statusColor()
                )
            )
        }
    }

    // The fee line is always "-" in the primary label colour, whatever the transaction type.
    fees?.ifNonZero { value ->
        rows.add(
            TransactionBreakdownLine(
                label = R.string.feesTransactionDetailsFeesLineLabel,
                amount = value.string(),
                actionSign = "-",
                amountColorResId = R.color.colorLabelPrimary
            )
        )
    }

    // The rebate line is always "+" with the success tint.
    feeRebate?.ifNonZero { value ->
        rows.add(
            TransactionBreakdownLine(
                label = R.string.feesTransactionDetailsFeesRebateLineLabel,
                amount = value.string(),
                actionSign = "+",
                amountColorResId = R.color.colorTintSuccess
            )
        )
    }

    // The total row uses the currency code of amount as its label parameter but shows totalAmount.
    rows.add(
        TransactionBreakdownLine(
            label = totalAmountTemplateRes,
            labelParams = amount.currencyCode.code.let(::listOf),
            amount = totalAmount.string(),
            actionSign = displayName,
            amountColorResId = statusColor()
        )
    )

    return rows
}

/**
 * Pending always gives the secondary colour, and any failed status gives the error tint. Completed
 * depends on the sign: Plus gives the success tint, Minus the primary label colour.
 */
@ColorRes
fun Transaction.statusColor(): Int =
    when (status) {
        TransactionStatusPending -> R.color.colorLabelSecondary
        is TransactionStatusFailed -> R.color.colorTintError
        TransactionStatusCompleted -> when (type) {
            Sign.Plus -> R.color.colorTintSuccess
            Sign.Minus -> R.color.colorLabelPrimary
        }
    }
