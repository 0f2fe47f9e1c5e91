/*
 * Sends a navigation event for the feedback screen through the view model's shared event channel.
 */
package app.callToAction

import com.solsario.app.R
import navigation.NavigationEvent

class OpenFeedbackEmitter(private val viewModel: PersonalCallToActionCardsViewModel)  {
  suspend operator fun invoke() {
    viewModel.eventChannel.emit(NavigationEvent(R.id.openFeedbackFragment))
  }
}
