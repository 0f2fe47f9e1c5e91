/*
 * Sends the wallet view model a navigation event that opens the business invite fragment.
 */
package app.wallet.viewmodels

import com.solsario.app.R
import navigation.NavigationEvent

class BusinessReferralTapCoroutine(
    private val viewModel: WalletViewModel,
) {
    suspend fun run() {
        viewModel.events.emit(NavigationEvent(R.id.openBusinessInviteFragment))
    }
}
