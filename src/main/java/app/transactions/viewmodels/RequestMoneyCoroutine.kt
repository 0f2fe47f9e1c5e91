/*
 * Logs the request-started analytics event, then has the transaction detail view model emit
 * composer parameters for a money request.
 */
package app.transactions.viewmodels

import analytics.events.TransactionRequestAction
import analytics2.AnalyticsTracker
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.library.analytics.models.REQUEST_STARTED

class RequestMoneyCoroutine(private val viewModel: TransactionDetailViewModel) {
    suspend operator fun invoke() {
        AnalyticsTracker.track(REQUEST_STARTED(TransactionRequestAction.INSTANCE))
        viewModel.emitComposerParams(ComposerType.Request)
    }
}
