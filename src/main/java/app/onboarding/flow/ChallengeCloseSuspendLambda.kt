/*
 * Reports a finished challenge to the onboarding view model, passing the web view type and
 * follow-up action read from the fragment's navigation arguments on each call.
 */
package app.onboarding.flow

import com.solsario.app.features.onboarding.fragments.ChallengeWebViewFragment

class ChallengeCloseSuspendLambda(
    private val fragment: ChallengeWebViewFragment
) {
    suspend fun invoke() {
        fragment.onboardingViewModel.onChallengeFinished(
            fragment.navArgs.onboardingWebViewType,
            fragment.navArgs.actionAfterChallengeSubmitted
        )
    }
}
