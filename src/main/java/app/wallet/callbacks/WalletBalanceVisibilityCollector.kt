/*
 * Reports wallet balance visibility to analytics for each card view state. Only a Ready state is
 * inspected: Blur sends (false, false), Easter sends (false, true) and Visible sends (true,
 * false). Any other style sends nothing, and states other than Ready send (false, false).
 */
package app.wallet.callbacks

import app.wallet.state2.CardViewState
import com.solsario.library.analytics.Analytics
import com.solsario.library.analytics.models.WALLET_BALANCE_VISIBILITY
import com.solsario.library.design_system.models.BalanceViewStyle

class WalletBalanceVisibilityCollector : suspend (CardViewState) -> Unit {

    override suspend fun invoke(state: CardViewState) {
        if (state is CardViewState.Ready) {
            val visibility = state.balanceViewStyle

            if (visibility == BalanceViewStyle.Blur) {
                Analytics.track(WALLET_BALANCE_VISIBILITY(false, false))
            } else if (visibility is BalanceViewStyle.Easter) {
                Analytics.track(WALLET_BALANCE_VISIBILITY(false, true))
            } else if (visibility is BalanceViewStyle.Visible) {
                Analytics.track(WALLET_BALANCE_VISIBILITY(true, false))
            }
        } else {
            Analytics.track(WALLET_BALANCE_VISIBILITY(false, false))
        }
    }
}
