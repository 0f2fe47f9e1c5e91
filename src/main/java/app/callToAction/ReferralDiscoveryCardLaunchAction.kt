/*
 * Tap callback for the referral discovery card that launches the same challenge launch emission
 * used by the documents card.
 */
package app.callToAction

import androidx.lifecycle.viewModelScope
import com.solsario.app.features.signUp.models.SignUpChallenge
import kotlinx.coroutines.launch

class ReferralDiscoveryCardLaunchAction(
  private val viewModel: BusinessCallToActionCardsViewModel,
  private val signUpChallenge: SignUpChallenge,
) : () -> Unit {

  override fun invoke() {
    // Work is tied to the view model's scope, so pending emission stops when it is cleared.
    viewModel.viewModelScope.launch {
      business_challengeCardEmitter(viewModel, signUpChallenge)
    }
  }
}
