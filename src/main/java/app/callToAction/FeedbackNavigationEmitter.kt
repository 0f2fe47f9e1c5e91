/*
 * Emits a single action event that navigates to the feedback destination from business cards.
 */
package app.callToAction

import androidx.navigation.ActionOnlyNavDirections
import com.solsario.app.R

suspend fun feedbackNavigationEmitter(
    viewModel: BusinessCallToActionCardsViewModel,
) {
    viewModel.cardActionEvents.emit(ActionOnlyNavDirections(R.id.openFeedbackFragment))
}
