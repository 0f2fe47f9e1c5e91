/*
 * Supplies, on each call, half the card's child-margin dimension in pixels, rounded down, so 15px
 * gives 7.
 */
package app.transactions.ui4

import com.solsario.app.R
import com.solsario.app.features.transactions.views.TransactionActionsCard

internal class TransactionActionsCardMargin(private val card: TransactionActionsCard) : Function0<Int> {
    override fun invoke(): Int {
        return card.resources.getDimensionPixelOffset(R.dimen.transactionActionCardChildMargins) / 2
    }
}
