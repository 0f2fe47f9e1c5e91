/*
 * Shows the transaction details view for an external request as a lazy list item, passing the
 * request unchanged.
 */
package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.transactions.items.ExternalTransaction
import app.transactions.ui.TransactionDetails

@Composable
fun LazyItemScope.RequestSectionItem(request: ExternalTransaction) {
    TransactionDetails(transaction = request)
}
