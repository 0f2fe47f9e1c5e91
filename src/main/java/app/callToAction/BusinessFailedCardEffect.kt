/*
 * Restarts a sign-up challenge: invoking it suspends while a launchable, built by the navigation
 * use case with the restart style, is emitted on the card action events.
 */
package app.callToAction

import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge

class BusinessFailedCardEffect(private val viewModel: BusinessCallToActionCardsViewModel, private val challenge: SignUpChallenge) {
    suspend operator fun invoke() = viewModel.cardActionEvents.emit(viewModel.navigationUseCase.createLaunchable(challenge, ChallengeLaunchStyle.RESTART))
}
