/*
 * Requests navigation to the invite fragment by emitting an action on the summary view model's
 * navigation stream.
 */
package app.invite2

import androidx.navigation.ActionOnlyNavDirections
import com.solsario.app.R

class InviteButtonTapCoroutine(
    private val viewModel: ScratchCardSummaryViewModel
) {
    suspend operator fun invoke() {
        viewModel.navigationEvents.emit(
            ActionOnlyNavDirections(R.id.openInviteFragment)
        )
    }
}
