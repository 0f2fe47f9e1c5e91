/*
 * Shows the payment action card, imported as PaymentStateButton, as a lazy list item driven by the
 * button state flow, with onRetry passed along.
 */
package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.StateFlow
import app.payment.state.PaymentButtonState
import app.transactions.ui3.showActionCard as PaymentStateButton

@Composable
fun LazyItemScope.StateItem(buttonState: StateFlow<PaymentButtonState>, onRetry: () -> Unit) {
    PaymentStateButton(buttonState, onRetry)
}
