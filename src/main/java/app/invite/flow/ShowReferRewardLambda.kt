/*
 * Wraps a fragment and a ReferReward as a no-argument callback. When invoked, it launches
 * inviteShareSheet in the fragment's view lifecycle scope.
 */
package app.invite.flow

import androidx.lifecycle.lifecycleScope
import com.solsario.app.features.invite.fragments.InviteContactDetailFragment
import com.solsario.app.features.invite.models.ReferReward
import kotlin.jvm.functions.Function0

class ShowReferRewardLambda(
    private val fragment: InviteContactDetailFragment,
    private val referReward: ReferReward
) : Function0<Unit> {
    override fun invoke() {
        // launchWhenStarted holds the coroutine until the view lifecycle is at least STARTED and
        // cancels it when the view is destroyed. invoke needs the fragment to have a view, since
        // viewLifecycleOwner throws otherwise.
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted { fragment.inviteShareSheet(referReward) }
    }
}
