package app.transactions.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.payment.state.PaymentButtonState
import app.ui.state.ButtonState
import app.buttons.TiltedButton
import com.solsario.app.R
import kotlinx.coroutines.flow.StateFlow

@Composable
fun showIssueRefundButton(
    refundsButtonState: StateFlow<PaymentButtonState>,
    onRefundButtonTap: () -> Unit
) {
    val state by refundsButtonState.collectAsState()
    // Hidden, idle and unavailable states return early, so no button is drawn. Loading keeps the
    // primary style with isLoading set, while refunded and insufficient-balance states show the
    // secondary style (a tap on the latter explains the missing balance).
    val buttonType = when (state) {
        PaymentButtonState.LoadingState, PaymentButtonState.AvailableState -> ButtonState.PRIMARY
        PaymentButtonState.RefundedState, is PaymentButtonState.DisabledInsufficientBalance -> ButtonState.SECONDARY
        PaymentButtonState.HiddenState, PaymentButtonState.IdleState, PaymentButtonState.UnavailableState -> return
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
        state = buttonType,
        isLoading = state == PaymentButtonState.LoadingState,
        action = onRefundButtonTap,
        logTag = "IssueRefundButton",
    )
}
