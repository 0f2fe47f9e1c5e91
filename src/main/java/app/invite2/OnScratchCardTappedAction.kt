/*
 * Turns a tap on a referral's scratch card into a navigation event on the view model's
 * navigationEvents flow. It first works out a card status from whether the reward was revealed and
 * from the referral's status. An unrevealed card opens the invite-success screen with a
 * ReferReward. A revealed card opens the status screen with an already scratched, non-scratchable
 * card state. Because emit suspends, the function must be called from a coroutine.
 */
package app.invite2

import com.solsario.app.features.invite.enums.LocalReferralStatus
import com.solsario.app.features.invite.enums.ScratchCardStatus
import com.solsario.app.features.invite.models.ReferReward
import com.solsario.app.features.invite.models.Referral
import com.solsario.app.features.invite.models.ScratchCardState
import app.invite2.ScratchCardSummaryViewModel
import app.invite.flow.ActionToInviteSuccess
import app.invite.flow.ActionToScratchCardStatusFragment

suspend fun ScratchCardSummaryViewModel.onScratchCardTapped(referral: Referral) {
    // An unrevealed reward is always NEW, whatever its status. A revealed reward is REDEEMED only
    // when the status is COMPLETED; any other status gives PENDING.
    val referralStatus = if (referral.rewardRevealed) {
        when (referral.status) {
            LocalReferralStatus.COMPLETED -> ScratchCardStatus.REDEEMED
            else -> ScratchCardStatus.PENDING
        }
    } else {
        ScratchCardStatus.NEW
    }
    val id = referral.inviteId
    val name = referral.refereeName

    when (referralStatus) {
        ScratchCardStatus.NEW -> navigationEvents.emit(
            ActionToInviteSuccess(
                ReferReward(
                    inviteId = id,
                    referralName = name,
                    reward = referral.reward,
                    isReferee = false
                )
            )
        )
        else -> navigationEvents.emit(
            ActionToScratchCardStatusFragment(
                ScratchCardState(
                    inviteId = id,
                    toName = name,
                    money = referral.reward,
                    scratched = true,
                    showContent = true,
                    scratchable = false
                ),
                rewardStatus = when (referralStatus) {
                    // Only PENDING or REDEEMED can reach this branch, so PENDING passes through
                    // and everything else becomes REDEEMED.
                    ScratchCardStatus.PENDING -> ScratchCardStatus.PENDING
                    else -> ScratchCardStatus.REDEEMED
                }
            )
        )
    }
}
