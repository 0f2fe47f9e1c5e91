/*
 * Restarts a failed sign-up challenge from the personal cards: the navigation use case builds a
 * launchable with the restart style. Invoking returns at once, and the emission happens in the
 * launched coroutine.
 */
package app.callToAction

import androidx.lifecycle.viewModelScope
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge
import kotlinx.coroutines.launch

class FailedCardAction(
    private val viewModel: PersonalCallToActionCardsViewModel,
    private val challenge: SignUpChallenge,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.eventChannel.emit(
                viewModel.navigationUseCase.createLaunchable(challenge, ChallengeLaunchStyle.RESTART)
            )
        }
    }
}
