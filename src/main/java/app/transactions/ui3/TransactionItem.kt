/*
 * Shows the transaction details view for a top-up as a lazy list item, calling it by its full
 * package name.
 */
package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.transactions.items.TopUpTransaction

@Composable
fun LazyItemScope.TransactionItem(transaction: TopUpTransaction) {
    app.transactions.ui.TransactionDetails(transaction = transaction)
}
