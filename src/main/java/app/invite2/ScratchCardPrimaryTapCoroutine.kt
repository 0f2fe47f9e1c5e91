/*
 * Emits a navigation action that pops back through the scratch cards summary fragment.
 */
package app.invite2

import androidx.navigation.ActionOnlyNavDirections
import com.solsario.app.R

class ScratchCardPrimaryTapCoroutine(
    private val viewModel: ScratchCardStatusViewModel
) {
    suspend operator fun invoke() {
        viewModel.navigationEvents.emit(
            ActionOnlyNavDirections(R.id.action_pop_including_scratchCardsSummaryFragment)
        )
    }
}
