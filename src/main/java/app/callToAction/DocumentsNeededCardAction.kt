/*
 * Opens the sign-up web view bottom sheet for the challenge held by a complete-setup outcome. The
 * request goes out on the personal view model's event channel with the initial launch style.
 */
package app.callToAction

import androidx.lifecycle.viewModelScope
import cards.SignUpOutcome
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.onboarding.models.OnboardingWebViewType
import app.graphql3.OpenChallengeWebViewBottomSheet
import kotlinx.coroutines.launch

class DocumentsNeededCardAction(
    private val viewModel: PersonalCallToActionCardsViewModel,
    private val holder: SignUpOutcome.CompleteSetup,
) : () -> Unit {
    override fun invoke() {
        // The challenge is read at tap time, before the coroutine starts, so the emitted request
        // uses the value present when the card was tapped.
        val challenge = holder.challenge
        viewModel.viewModelScope.launch {
            viewModel.eventChannel.emit(
                OpenChallengeWebViewBottomSheet(
                    OnboardingWebViewType.SignUp(challenge, ChallengeLaunchStyle.INITIAL)
                )
            )
        }
    }
}
