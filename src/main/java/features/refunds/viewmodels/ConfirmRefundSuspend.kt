/*
 * Confirms a refund for the view model's selected transaction and uses the isLoading flag to block
 * overlapping runs. It waits for the first non-null wallet and then calls issueRefund. On failure
 * it shows an error toast and clears the flag. On success it adds the id to refundsFlow, shows a
 * confirmation toast and emits a pop navigation event.
 */
package features.refunds.viewmodels

import com.solsario.app.R
import app.analytics.AnalyticsTracker
import app.analytics.TransactionEvent
import app.listitems2.ToastMessage
import app.graphql.adapters.ErrorMapper
import app.callback.NavigationEvent
import app.results.logFailure
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class ConfirmRefundSuspend(private val viewModel: RefundsViewModel) {
    suspend operator fun invoke() {
        AnalyticsTracker.track(TransactionEvent.TransactionRefundConfirmed.instance)
        // The event is tracked before this guard, so taps ignored during loading are still
        // counted.
        if (viewModel.isLoading.value) return

        val transaction = viewModel.selectedTransaction ?: return
        // Returning here leaves isLoading false, because the flag is only set after both values
        // are present.
        val transactionId = transaction.currencyCode ?: return

        viewModel.isLoading.value = true

        // Suspends until the wallet store holds a value, and isLoading stays true while it waits.
        val wallet = viewModel.walletRepository.walletStore.stateFlow().filterNotNull().first()

        viewModel.refundsRepository.issueRefund(wallet.id, transactionId).also { logFailure(it) }.onFailure {
            viewModel.dialogFlow.emit(
                ToastMessage(
                    headerResId = R.string.errorScreenDefaultHeader,
                    descriptionMessage = ErrorMapper.toMessage(it),
                ),
            )
        }.onFailure {
            // This return exits invoke, so the success steps below run only when the refund
            // succeeded.
            viewModel.isLoading.value = false
            return
        }

        // The ids are kept in a Set, so adding an id that is already present leaves the set
        // unchanged.
        viewModel.refundsFlow.value = viewModel.refundsFlow.value + transactionId
        viewModel.dialogFlow.emit(
            ToastMessage(
                headerResId = R.string.refundInitiatedTitle,
                descriptionResId = R.string.refundInitiatedSubtitle,
            ),
        )
        viewModel.navigationFlow.emit(
            NavigationEvent(
                id = R.id.action_transactionDetailFragment_pop,
            ),
        )

        viewModel.isLoading.value = false
    }
}
