/*
 * Shows the counterparty title section for a transaction as a lazy list item; the imports alias
 * both the type and the composable.
 */
package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.transactions.items.Transaction as TransactionSummary
import app.transactions.ui.CounterpartyTitle as TransactionTitleSection

@Composable
fun LazyItemScope.SummarySectionItem(summary: TransactionSummary) {
    TransactionTitleSection(summary)
}
