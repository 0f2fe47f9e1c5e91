package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.transactions.items.TransferRequest
import app.transactions.ui.TransactionDetails

/**
 * Lazy list item showing the transaction details of a [TransferRequest].
 */
class PromoBannerItem(
    val state: TransferRequest
) {
    /**
     * The LazyItemScope receiver means this can only be invoked inside a lazy list item block.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        TransactionDetails(
            transaction = state
        )
    }
}
