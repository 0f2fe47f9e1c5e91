/*
 * Starts the refund flow. It does nothing while the button state is loading. If the state reports
 * an insufficient balance with a known needed amount, it shows a toast with that formatted amount
 * and stops. Otherwise it emits on issueRefundFlow.
 */
package features.refunds.viewmodels

import com.solsario.app.R
import app.analytics.AnalyticsTracker
import app.analytics.TransactionEvent
import app.listitems2.ToastMessage
import app.transactions.items.formatAmount
import app.payment.state.PaymentButtonState

class IssueRefundSuspend(private val viewModel: RefundsViewModel) {
    suspend operator fun invoke() {
        val uiState = viewModel.stateFlow.value
        if (uiState is PaymentButtonState.LoadingState) return

        AnalyticsTracker.track(TransactionEvent.TransactionRefundStarted.instance)

        // Validate balance
        val insufficientBalance = (viewModel.stateFlow.value as? PaymentButtonState.DisabledInsufficientBalance)
        val neededAmount = insufficientBalance?.neededAmount
        // An insufficient-balance state whose neededAmount is null skips this toast and falls
        // through to the emit.
        if (insufficientBalance != null && neededAmount != null) {
            viewModel.dialogFlow.emit(
                ToastMessage(
                    headerResId = R.string.refundInsufficientBalanceTitle,
                    descriptionResId = R.string.refundInsufficientBalanceSubtitle,
                    descriptionArgs = formatAmount(neededAmount.formatted()),
                ),
            )
            return
        }

        // With no replay and no buffer, this emit suspends until every current collector has
        // received it. If nothing is collecting, the event is dropped.
        viewModel.issueRefundFlow.emit(Unit)
    }
}
