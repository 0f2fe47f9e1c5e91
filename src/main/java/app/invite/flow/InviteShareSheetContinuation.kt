/*
 * Chooses where to go after the share sheet. A BusinessAccount is popped back to the business
 * destination, and every other account goes to the invite success screen with the ReferReward.
 */
package app.invite.flow

import androidx.navigation.ActionOnlyNavDirections
import com.solsario.app.R
import com.solsario.app.features.invite.fragments.InviteContactDetailFragment
import com.solsario.app.features.invite.models.ReferReward
import com.solsario.app.features.user.models.BusinessAccount

internal suspend fun InviteContactDetailFragment.inviteShareSheet(referReward: ReferReward) {
    val navigationEvent =
        if (viewModel.userRepository.getActiveAccount() is BusinessAccount)
            ActionOnlyNavDirections(R.id.action_inviteContactDetailFragment_popToBusiness)
        else ActionInviteContactDetailToSuccess(referReward)
    // No navigation happens here. The chosen directions are only emitted on viewModel.errorEvents
    // for whatever collects that stream to act on.
    viewModel.errorEvents.emit(navigationEvent)
}
