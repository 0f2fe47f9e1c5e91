/*
 * Lazy-list item that shows only the counterparty of a TransferRequest through
 * CounterpartyUsername, and reads no other field of the request.
 */
package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.transactions.items.TransferRequest
import app.transactions.ui.CounterpartyUsername

class SummaryDetailsItem(
    private val summaryModel: TransferRequest
) : LazyItemContent {

    @Composable
    override fun LazyItemScope.invoke() {
        CounterpartyUsername(counterparty = summaryModel.counterparty)
    }
}
