/*
 * Starts a payment from the contact detail screen. `execute` first records a payment-started
 * analytics event, then emits a Send composer on the view model's events.
 */
package app.contacts.viewmodels

import analytics.events.ContactDetailsAction
import analytics.tracker.AnalyticsTracker
import app.args.TransactionComposerFactory
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.user.models.Account
import com.solsario.library.analytics.models.PAYMENT_STARTED
import com.solsario.library.money.models.Money

class PaymentActionTapJob(
    private val viewModel: ContactDetailViewModel,
    private val account: Account
) {
    suspend fun execute() {
        AnalyticsTracker.track(PAYMENT_STARTED(param = ContactDetailsAction.INSTANCE))

        // The composer receives a one-element array holding only this account and starts at
        // `Money.zero`. `emit` suspends, so `execute` must run inside a coroutine.
        viewModel.events.emit(
            TransactionComposerFactory.newComposer(
                arrayOf(account),
                ComposerType.Send,
                Money.zero
            )
        )
    }
}
