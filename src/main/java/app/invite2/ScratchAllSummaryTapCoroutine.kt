/*
 * Navigates to the scratch-all screen and passes an array copy of the pending referrals as they
 * are at tap time.
 */
package app.invite2

import app.invite.flow.ActionToScratchAllFragment

class ScratchAllSummaryTapCoroutine(
    private val viewModel: ScratchCardSummaryViewModel
) {
    suspend operator fun invoke() {
        viewModel.navigationEvents.emit(
            ActionToScratchAllFragment(
                referrals = viewModel.pendingReferrals.value.toTypedArray()
            )
        )
    }
}
