/*
 * Holds the refund screen's state and event streams. IssueRefundSuspend and ConfirmRefundSuspend
 * take this view model and read and write its public fields directly. The two tap handlers launch
 * those steps in viewModelScope, which cancels them when the view model is cleared.
 */
package features.refunds.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import app.payment.state.PaymentButtonState
import app.transactions.items.Amount
import app.refunds.repository.RefundsRepository
import app.wallet.repository.WalletRepository
import app.user.repository.UserRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.listitems2.ToastMessage
import app.callback.NavigationEvent

class RefundsViewModel(
    val refundsRepository: RefundsRepository,
    val walletRepository: WalletRepository,
    val userRepository: UserRepository,
) : ViewModel() {

    /**
     * Transactions
     */

    var selectedTransaction: Amount? = null

    /**
     * State managements
     */

    val stateMutableFlow: MutableStateFlow<PaymentButtonState> =
        MutableStateFlow(PaymentButtonState.IdleState)

    val stateFlow = stateMutableFlow.asStateFlow()

    /**
     * This flag is separate from stateFlow. ConfirmRefundSuspend guards on it, while
     * IssueRefundSuspend checks for LoadingState instead.
     */
    val isLoading = MutableStateFlow(false)

    /** The detail screen's name for the button state it computes. */
    val refundState: MutableStateFlow<PaymentButtonState> get() = stateMutableFlow

    /** Ids of the transactions refunded from this screen. */
    val refundsFlow = MutableStateFlow<Set<String>>(emptySet())

    /**
     * These flows have no replay and no buffer, so a toast emitted while nothing collects is lost.
     * A late subscriber does not receive earlier toasts.
     */
    val dialogFlow = MutableSharedFlow<ToastMessage>(
        replay = 0,
        extraBufferCapacity = 0,
    )

    val navigationFlow = MutableSharedFlow<NavigationEvent>(
        replay = 0,
        extraBufferCapacity = 0,
    )

    val issueRefundFlow = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 0,
    )

    /**
     * Each tap launches its own coroutine, so runs can overlap. Only the checks inside each step
     * prevent duplicate work.
     */
    fun onIssueRefundTap() = viewModelScope.launch { IssueRefundSuspend(this@RefundsViewModel)() }

    fun onIssueRefundConfirmed() = viewModelScope.launch { ConfirmRefundSuspend(this@RefundsViewModel)() }

    /**
     * Read-only views, so collectors can observe events without emitting them.
     */
    val dialogEvents = dialogFlow.asSharedFlow()

    val navigationEvents = navigationFlow.asSharedFlow()

    val issueRefundEvents = issueRefundFlow.asSharedFlow()
}
