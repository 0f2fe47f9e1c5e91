/*
 * Tap callback that records an invite-screen analytics event, then navigates the personal cards
 * screen to the invite destination.
 */
package app.callToAction

import androidx.lifecycle.viewModelScope
import com.solsario.library.analytics.models.REFERRAL_OPEN_INVITE_SCREEN
import kotlinx.coroutines.launch
import qz.AnalyticsTracker
import analytics.events.HomeScreenElement

class ReferralInviteTapAction(
  private val viewModel: PersonalCallToActionCardsViewModel,
) : () -> Unit {

  override fun invoke() {
    // Tracked synchronously before launching, so the tap is recorded even if the coroutine never
    // runs.
    AnalyticsTracker.track(REFERRAL_OPEN_INVITE_SCREEN(HomeScreenElement.INSTANCE))
    viewModel.viewModelScope.launch {
      inviteNavigationEmitter(viewModel)
    }
  }
}
