package app.callToAction

import androidx.lifecycle.viewModelScope
import com.solsario.app.features.invite.models.ReferReward
import kotlinx.coroutines.launch
import qz.AnalyticsTracker
import app.analytics.ReferralRewardTapEvent

class ReferralRewardTapAction(
  private val referReward: ReferReward,
  private val viewModel: PersonalCallToActionCardsViewModel,
) : () -> Unit {

  override fun invoke() {
    // Tracked before launching, so a cancelled coroutine still counts the tap with its amount.
    AnalyticsTracker.track(ReferralRewardTapEvent(referReward.reward.asBigDecimal()))
    viewModel.viewModelScope.launch {
      referredRewardEmitter(viewModel, referReward)
    }
  }
}
