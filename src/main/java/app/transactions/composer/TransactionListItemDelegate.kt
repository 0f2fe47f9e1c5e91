/*
 * Renders TransactionListItem rows in Compose by handing each transaction to the TransactionItem
 * composable. Each row is keyed by its transaction id.
 */
package app.transactions.composer

import androidx.compose.runtime.Composable
import app.transactions.ui.TransactionItem
import app.ui.listitem.ComposeListItemAdapter
import com.solsario.app.features.gamification.repositories.GamificationRepository
import com.solsario.app.features.transactions.models.TransactionListItem

/**
 * animateEntries and the gamification repository are passed unchanged into every TransactionItem
 * call. onItemClick receives the whole list item, not just the transaction.
 */
class TransactionListItemDelegate(
    private val animateEntries: Boolean,
    private val onItemClick: (TransactionListItem) -> Unit,
    private val transactionAnimationDurationProvider: GamificationRepository,
) : ComposeListItemAdapter<TransactionListItem>(
    TransactionListItem::class
) {

    /**
     * Keying by transaction id keeps a row's identity when other fields of the item change.
     */
    override fun TransactionListItem.itemKey(): Any = transaction.id

    @Composable
    override fun bindItem(item: TransactionListItem) {

        // The click lambda captures the item at bind time, so a click reports the item this
        // composition last bound.
        TransactionItem(item.transaction, animateEntries, { onItemClick(item) }, transactionAnimationDurationProvider)
    }
}
