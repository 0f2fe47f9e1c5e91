/*
 * Emits one navigation event from the main screen to the scratch cards summary on the personal
 * event channel.
 */
package app.callToAction

import androidx.navigation.ActionOnlyNavDirections
import com.solsario.app.R

suspend fun scratchCardsNavigationEmitter(
    viewModel: PersonalCallToActionCardsViewModel,
) {
    viewModel.eventChannel.emit(ActionOnlyNavDirections(R.id.action_mainFragment_to_scratchCardsSummaryFragment))
}
