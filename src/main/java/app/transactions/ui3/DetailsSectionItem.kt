/*
 * Shows the transaction details view for a withdrawal as a lazy list item, passing the withdrawal
 * as the transaction.
 */
package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.transactions.items.Withdrawal
import app.transactions.ui.TransactionDetails

@Composable
fun LazyItemScope.DetailsSectionItem(withdrawal: Withdrawal) {
    TransactionDetails(transaction = withdrawal)
}
