/*
 * Gives each list entry a string id.
 */
package app.transactions.ui

import app.transactions.items.SealedBase
import app.transactions.items.TransactionsSectionHeader
import com.solsario.app.features.transactions.models.TransactionListItem

object TransactionIdExtractor : (Int, SealedBase) -> String {
    /**
     * Transaction rows give their transaction id. Anything else is cast to a section header and
     * gives its title, so any other subtype throws ClassCastException.
     */
    override fun invoke(index: Int, transactionsListItem: SealedBase): String =
        when (transactionsListItem) {
            is TransactionListItem -> transactionsListItem.transaction.id
            else -> (transactionsListItem as TransactionsSectionHeader).title
        }
}
