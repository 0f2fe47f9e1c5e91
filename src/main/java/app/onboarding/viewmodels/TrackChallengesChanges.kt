/*
 * Reacts to a new list of sign-up challenges by either loading eligibility for a blocking
 * eligibility challenge or storing the next navigation direction and marking the promotion as
 * eligible.
 */
package app.onboarding.viewmodels

import app.onboarding.PromotionStatus
import app.onboarding.usecases.SignUpNavigationUseCase
import com.solsario.app.features.signUp.models.SignUpChallenge

// Loads eligibility when that challenge blocks sign-up, otherwise resolves the next direction.
internal suspend fun WaitListViewModel.trackChallengesChanges(challenges: List<SignUpChallenge>) {
    // Only an OnboardingEligibility result takes the first branch; any other result falls through
    // to direction resolution.
    when (val challenge = SignUpNavigationUseCase.findBlockingChallenge(challenges)) {
        is SignUpChallenge.OnboardingEligibility -> {
            loadEligibility(challenge)
        }
        else -> {
            // The direction is stored before the state changes to Eligible.
            navController = signUpNavigationUseCase.resolveDirectionWithPassCodeDefault(challenges)
            mutableState.value = PromotionStatus.Eligible
        }
    }
}
