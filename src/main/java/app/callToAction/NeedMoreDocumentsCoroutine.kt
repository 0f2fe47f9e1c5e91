/*
 * Suspending action that builds a launchable for the given sign-up challenge in INITIAL style,
 * through the personal view model's navigation use case, and emits it on the event channel.
 */
package app.callToAction

import com.solsario.app.features.signUp.models.SignUpChallenge
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle

class NeedMoreDocumentsCoroutine(
    private val viewModel: PersonalCallToActionCardsViewModel,
    private val challenge: SignUpChallenge
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.eventChannel.emit(
            viewModel.navigationUseCase.createLaunchable(challenge, ChallengeLaunchStyle.INITIAL)
        )
    }
}
