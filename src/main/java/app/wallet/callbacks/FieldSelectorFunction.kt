/*
 * Selects an outgoing transaction item's id as its comparison key, typed as Any.
 */
package app.wallet.callbacks

import app.transactions.items.OutgoingTransactionListItem

object FieldSelectorFunction : (OutgoingTransactionListItem) -> Any {
    override fun invoke(it: OutgoingTransactionListItem): Any {
        return it.id
    }
}
