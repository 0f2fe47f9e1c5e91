/*
 * Turns a sign-up challenge into a launchable item through the view model's navigation use case
 * and emits it as a card action.
 */
package app.callToAction

import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge

suspend fun business_challengeCardEmitter(
  viewModel: BusinessCallToActionCardsViewModel,
  signUpChallenge: SignUpChallenge,
) {
  // Always uses the initial launch style, whatever state the challenge is in.
  viewModel.cardActionEvents.emit(viewModel.navigationUseCase.createLaunchable(signUpChallenge, ChallengeLaunchStyle.INITIAL))
}
