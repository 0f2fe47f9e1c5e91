/*
 * Shows the transaction breakdown card as a lazy list item, passing the breakdown lines, the
 * loading flag flow and the click handler straight through.
 */
package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.transactions.items.TransactionBreakdownLine
import app.transactions.ui.TransactionBreakdownCard
import kotlinx.coroutines.flow.Flow

@Composable
fun LazyItemScope.CashoutsLoadingItem(transactions: List<TransactionBreakdownLine>, showLoading: Flow<Boolean>, handleClick: () -> Unit) {
    TransactionBreakdownCard(transactions, showLoading, handleClick)
}
