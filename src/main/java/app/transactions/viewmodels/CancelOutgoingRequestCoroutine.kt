/*
 * Cancels the request behind the shown transaction by its id and returns early when there is none;
 * a failure is only reported, and only success pops the detail screen.
 */
package app.transactions.viewmodels

import elderio.reportError
import com.solsario.app.R
import analytics2.NavigationEvent

class CancelOutgoingRequestCoroutine(val model: TransactionDetailViewModel) {
    suspend operator fun invoke() {
        val requestId = model.transactionListItem?.transaction?.id ?: return
        model.requestsRepository.cancelRequest(requestId).onFailure {
            reportError(it)
        }.onSuccess {
            model.composerEvents.emit(NavigationEvent(R.id.action_transactionDetailFragment_pop))
        }
    }
}
