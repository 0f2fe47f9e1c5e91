/*
 * Adapts the invoice action card to the lazy-list item interface. It stores the invoice with its
 * share, cancel and refund callbacks and flows, and its invoke simply calls showInvoiceActionsCard
 * with them.
 */
package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.payment.state.PaymentButtonState
import app.transactions.items.Invoice
import kotlinx.coroutines.flow.StateFlow

class TransactionsListItemContent(
    private val onShareAgainTap: () -> Unit,
    private val transaction: Invoice,
    private val cancelRequestButtonIsLoading: StateFlow<Boolean>,
    private val onCancelInvoiceTap: () -> Unit,
    private val refundsButtonState: StateFlow<PaymentButtonState>,
    private val onRefundButtonTap: () -> Unit,
) : LazyItemContent {

    @Composable
    override fun LazyItemScope.invoke() {
        // Each stored value goes to the parameter of the same name, so the mapping onto the card's
        // host happens inside showInvoiceActionsCard.
        showInvoiceActionsCard(
            onShareAgainTap = onShareAgainTap,
            transaction = transaction,
            cancelRequestButtonIsLoading = cancelRequestButtonIsLoading,
            onCancelInvoiceTap = onCancelInvoiceTap,
            refundsButtonState = refundsButtonState,
            onRefundButtonTap = onRefundButtonTap,
        )
    }
}
