/*
 * Turns a tapped transfer request into an approval-composer transaction request and emits it on
 * the view model's events flow. It tracks a payment-started event, then reuses the request's id,
 * amount, message and media.
 */
package requests

import analytics.AnalyticsTracker
import app.transactions.items.TransferRequest
import app.transactions.ui2.TransactionRequestFactory
import analytics.events.RequestAction
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.user.models.Account
import com.solsario.library.analytics.models.PAYMENT_STARTED

class OnApproveRequestTap(
    private val state: TransferRequest,
    private val viewModel: ApproveMoneyRequestsViewModel
) {

    suspend operator fun invoke() {
        // A counterparty that is not an Account ends the tap silently, with no analytics and no
        // event.
        val location = state.counterparty as? Account ?: return

        AnalyticsTracker.track(PAYMENT_STARTED(RequestAction.INSTANCE))

        val request = TransactionRequestFactory.create(
            arrayOf(location),
            ComposerType.Approval(requestTransactionId = state.id),
            state.amount,
            state.messageText,
            state.media.toTypedArray()
        )

        viewModel.events.emit(request)
    }
}
