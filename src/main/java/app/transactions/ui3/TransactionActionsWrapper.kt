/*
 * Centers one action in a Row with standard vertical padding. The content comes from
 * showIssueRefundButton, imported as TransactionActionsContent, which receives the state flow
 * uncollected together with the tap callback.
 */
package app.transactions.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.payment.state.PaymentButtonState
import app.transactions.ui3.showIssueRefundButton as TransactionActionsContent
import com.solsario.app.R
import kotlinx.coroutines.flow.StateFlow

@Composable
fun TransactionActionsWrapper(
    state: StateFlow<PaymentButtonState>,
    onTap: () -> Unit
) = Row(
    modifier = Modifier.padding(vertical = dimensionResource(R.dimen.standard)),
    horizontalArrangement = Arrangement.Center
) {
    TransactionActionsContent(state, onTap)
}
