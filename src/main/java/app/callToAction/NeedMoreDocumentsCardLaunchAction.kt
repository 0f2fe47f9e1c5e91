/*
 * Wraps a business card tap as a no-argument function that launches a coroutine to emit the
 * challenge launch event for its stored challenge.
 */
package app.callToAction

import androidx.lifecycle.viewModelScope
import com.solsario.app.features.signUp.models.SignUpChallenge
import kotlinx.coroutines.launch

class NeedMoreDocumentsCardLaunchAction(
  private val viewModel: BusinessCallToActionCardsViewModel,
  private val signUpChallenge: SignUpChallenge,
) : () -> Unit {

  override fun invoke() {
    // invoke returns at once; the emit runs later and is cancelled if the view model is cleared.
    viewModel.viewModelScope.launch {
      business_challengeCardEmitter(viewModel, signUpChallenge)
    }
  }
}
