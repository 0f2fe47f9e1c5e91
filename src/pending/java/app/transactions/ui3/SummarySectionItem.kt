package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.transactions.items.TransactionSummary
import app.transactions.ui.TransactionTitleSection

@Composable
fun LazyItemScope.SummarySectionItem(summary: TransactionSummary) {
    // The summary reuses the title section from the full transaction screen.
    TransactionTitleSection(summary)
}
