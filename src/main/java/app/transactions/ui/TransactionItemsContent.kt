/*
 * Composes one transaction list row by dispatching on the item's type. Transaction rows get a
 * remembered click handler and go to TransactionItem, section headers go to SectionHeader, and
 * other types draw nothing.
 */
package app.transactions.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.solsario.app.features.transactions.models.TransactionListItem
import app.models.TransactionDataSource
import app.transactions.items.SealedBase
import app.transactions.items.TransactionsSectionHeader
import app.business.CreditItem as SectionHeader

/**
 * Renders the row at [index] and reports when the last row of [listItems] is composed.
 */
@Composable
fun LazyItemScope.TransactionItemsContent(
    items: List<SealedBase>,
    highlighted: Boolean,
    onItemClick: (TransactionListItem) -> Unit,
    itemState: TransactionDataSource,
    listItems: List<SealedBase>,
    onScrolledToEnd: () -> Unit,
    index: Int,
) {
    val item = items[index]
    when (item) {
        is TransactionListItem -> {
            // Keyed on the callback and the item, so the same handler object is reused across
            // recompositions until either one changes.
            val onClick = remember(onItemClick, item) {
                TransactionClickLambda(onItemClick, item)
            }
            TransactionItem(
                item.transaction,
                highlighted,
                onClick,
                itemState,
            )
        }

        is TransactionsSectionHeader -> {
            SectionHeader(item)
        }
    }

    // The row comes from items, but this check uses listItems, so both lists must share indexing.
    // The callback fires on every composition of the last row, including recompositions.
    if (index == listItems.lastIndex) {
        onScrolledToEnd()
    }
}
