/*
 * Handles a tapped account on the receive screen. It first tracks a request-started analytics
 * event. It then emits into the view model's actions whatever forAccounts builds for that account,
 * ComposerType.Request and a zero amount.
 */
package app.wallet.callbacks

import analytics.AnalyticsTracker
import analytics.events.GetPaidAction
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.user.models.Account
import com.solsario.app.features.wallet.fragments.ReceiveFragment
import com.solsario.library.analytics.models.REQUEST_STARTED
import com.solsario.library.money.models.Money

internal suspend fun ReceiveFragment.receiveUserTappedCoroutine(_account: Account) {
    AnalyticsTracker.track(REQUEST_STARTED(GetPaidAction.INSTANCE))
    viewModel.actions.emit(forAccounts(_account, ComposerType.Request, Money.zero))
}
