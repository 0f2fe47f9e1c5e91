/*
 * Handles a tap on the wallet referral card. It always logs an analytics event, then may start the
 * business referral flow.
 */
package app.wallet.callbacks

import androidx.lifecycle.viewModelScope
import analytics.events.WalletElement
import app.analytics.AnalyticsTracker
import app.utils.matches
import app.wallet.viewmodels.BusinessReferralTapCoroutine
import app.wallet.viewmodels.WalletViewModel
import com.solsario.app.features.invite.enums.LocalReferralFlowAccess
import com.solsario.app.features.wallet.fragments.WalletFragment
import com.solsario.library.analytics.models.REFERRAL_OPEN_INVITE_SCREEN
import kotlinx.coroutines.launch

class OpenInviteScreenAction(private val fragment: WalletFragment) : () -> Unit {
  override fun invoke() {
    val walletViewModel: WalletViewModel = fragment.walletViewModel
    val referralBonus = walletViewModel.referralRepository.referralBonus.value
    // A missing referral bonus counts as zero previous referrals.
    val invite_count: Int = referralBonus?.currentNumberOfReferrals ?: 0
    AnalyticsTracker.track(REFERRAL_OPEN_INVITE_SCREEN(WalletElement.INSTANCE, numberOfPrevReferrals = invite_count))
    // The event is tracked on every tap. The coroutine starts only when the flow access matches
    // FULL, and a null access never starts it.
    if (walletViewModel.referralRepository.referralFlowAccess.value?.matches(LocalReferralFlowAccess.FULL) == true) {
      val viewModelScope = walletViewModel.viewModelScope
      // The coroutine is tied to the view model's scope, so clearing the view model cancels it.
      viewModelScope.launch { BusinessReferralTapCoroutine(walletViewModel).run() }
    }
  }
}
