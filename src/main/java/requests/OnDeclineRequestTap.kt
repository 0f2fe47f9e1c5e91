/*
 * Declines a request by id after tracking a decline event, then routes the repository Result. A
 * failure becomes an error screen, and true emits a navigation event that pops the detail screen.
 */
package requests

import navigation.NavigationEvent
import analytics.AnalyticsTracker
import com.solsario.app.R
import com.solsario.library.analytics.models.REQUEST_DECLINE

class OnDeclineRequestTap(private val viewModel: ApproveMoneyRequestsViewModel, private val requestId: String) {

    suspend operator fun invoke() {
        AnalyticsTracker.track(REQUEST_DECLINE)

        viewModel
            .requestsRepository
            .declineRequest(requestId)
            .run {
                onFailure {
                    viewModel.emitError(it)
                }

                // A false success has no throwable, so emitError logs the unknown-error text and
                // shows an untitled error screen.
                onSuccess { success ->
                    when (success) {
                        true -> {
                            viewModel.events.emit(
                                NavigationEvent(
                                    id = R.id.action_transactionDetailFragment_pop
                                )
                            )
                        }
                        else -> viewModel.emitError(null)
                    }
                }
            }
    }
}
