package app.transactions.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.payment.state.PaymentButtonState
import app.buttons.ButtonType
import app.buttons.TiltedButton
import com.solsario.app.R
import kotlinx.coroutines.flow.StateFlow

@Composable
fun showIssueRefundButton(
    refundsButtonState: StateFlow<PaymentButtonState>,
    onRefundButtonTap: () -> Unit
) {
    val state by refundsButtonState.collectAsState()
    // HiddenState returns early, so no button is drawn. Loading keeps the primary style with
    // isLoading set, while refunded and insufficient-balance states show a disabled button.
    val buttonType = when (state) {
        PaymentButtonState.LoadingState, PaymentButtonState.AvailableState -> ButtonType.PRIMARY
        PaymentButtonState.RefundedState, is PaymentButtonState.DisabledInsufficientBalance -> ButtonType.DISABLED
        PaymentButtonState.HiddenState -> return
    }
    TiltedButton(
        text = stringResource(
            if (state == PaymentButtonState.RefundedState) {
                R.string.refunded
            } else {
                R.string.issueRefund
            }
        ),
        icon = painterResource(R.drawable.ic_send),
        type = buttonType,
        isLoading = state == PaymentButtonState.LoadingState,
        onClick = onRefundButtonTap,
        testTag = "IssueRefundButton",
    )
}
