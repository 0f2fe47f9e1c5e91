/*
 * Lazy-list item that renders a TransferRequest through TransactionDetails, the same composable
 * the fee item uses for a Transaction.
 */
package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.transactions.items.TransferRequest
import app.transactions.ui.TransactionDetails

class SummaryItem(
    private val header: TransferRequest
) : LazyItemContent {

    @Composable
    override fun LazyItemScope.invoke() {
        TransactionDetails(transaction = header)
    }
}
