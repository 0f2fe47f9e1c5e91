package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.transactions.items.Refund
import app.transactions.ui.CounterpartyUsername

/**
 * Lazy list item showing the counterparty of a [Refund].
 */
class ScratchCardsItem(
    val state: Refund
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Only the refund's counterparty is shown; no other field of the refund is read.
        CounterpartyUsername(
            counterparty = state.counterparty
        )
    }
}
