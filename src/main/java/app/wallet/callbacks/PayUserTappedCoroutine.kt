/*
 * Starts a payment to one account. It records a payment-started analytics event, then emits
 * composer arguments for a Send to that single account on the contacts view model's events.
 */
package app.wallet.callbacks

import analytics.AnalyticsTracker
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.user.models.Account
import com.solsario.app.features.wallet.fragments.PayFragment
import com.solsario.library.analytics.models.PAYMENT_STARTED
import analytics.events.PayTabAction

suspend fun PayFragment.PayUserTappedCoroutine(account: Account) {
    AnalyticsTracker.track(PAYMENT_STARTED(PayTabAction.INSTANCE))
    contactsViewModel.events.emit(
        ComposerArgs.forAccounts(
            accounts = arrayOf(account),
            composerType = ComposerType.Send
        )
    )
}
