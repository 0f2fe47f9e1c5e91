/*
 * Emits a navigation event to the invite success screen, carrying the given refer reward, on the
 * personal cards event channel.
 */
package app.callToAction

import com.solsario.app.features.invite.models.ReferReward
import app.wallet.callbacks.ActionMainFragmentInviteSuccessScreenFragment

suspend fun referredRewardEmitter(
  viewModel: PersonalCallToActionCardsViewModel,
  referReward: ReferReward,
) {
  viewModel.eventChannel.emit(ActionMainFragmentInviteSuccessScreenFragment(referReward))
}
