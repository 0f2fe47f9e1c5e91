/*
 * Maps an outgoing transaction list item to its amount as a Money-valued function.
 */
package app.wallet.callbacks

import app.transactions.items.OutgoingTransactionListItem
import com.solsario.library.money.models.Money

object BalanceFieldSelector : (OutgoingTransactionListItem) -> Money {

    override fun invoke(it: OutgoingTransactionListItem): Money {
        return it.amount
    }
}
