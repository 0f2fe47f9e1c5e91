/*
 * Shows the cashout breakdown lines in the transaction breakdown card as a lazy list item, giving
 * the card the loading flow and using onRetry as its click handler.
 */
package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.transactions.items.TransactionBreakdownLine
import app.transactions.ui.TransactionBreakdownCard
import kotlinx.coroutines.flow.Flow

@Composable
fun LazyItemScope.CashoutsRetryItem(cashouts: List<TransactionBreakdownLine>, loadingFlow: Flow<Boolean>, onRetry: () -> Unit) {
    TransactionBreakdownCard(cashouts, loadingFlow, onRetry)
}
