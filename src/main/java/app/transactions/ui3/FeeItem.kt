/*
 * Lazy-list item that renders one Transaction through TransactionDetails and holds nothing but the
 * model it was built with.
 */
package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.transactions.items.Transaction as FeesSummary
import app.transactions.ui.TransactionDetails

class FeeItem(
    private val feeModel: FeesSummary
) : LazyItemContent {

    @Composable
    override fun LazyItemScope.invoke() {
        TransactionDetails(transaction = feeModel)
    }
}
