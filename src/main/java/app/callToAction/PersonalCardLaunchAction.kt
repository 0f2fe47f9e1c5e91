/*
 * Tap callback for a personal card that runs the result of RequestPermissionsEmitter for its view
 * model.
 */
package app.callToAction

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PersonalCardLaunchAction(
  private val viewModel: PersonalCallToActionCardsViewModel,
) : () -> Unit {

  override fun invoke() {
    viewModel.viewModelScope.launch {
      // Builds the emitter and invokes it immediately inside the coroutine.
      RequestPermissionsEmitter(viewModel)()
    }
  }
}
