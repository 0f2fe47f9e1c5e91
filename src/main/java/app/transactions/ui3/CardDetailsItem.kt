package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.transactions.items.Refund
import app.transactions.ui.TransactionDetails

/**
 * Lazy list item showing the transaction details of a [Refund].
 */
class CardDetailsItem(
    val card: Refund
) {
    /**
     * Extension on LazyItemScope, so it is only callable from within a lazy item block.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        TransactionDetails(
            transaction = card
        )
    }
}
