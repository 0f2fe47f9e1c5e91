package routing

import androidx.navigation.NavDirections
import app.onboarding.usecases.SignUpNavigationUseCase
import com.solsario.app.features.signUp.models.SignUpChallenge

/**
 * The screen for the first blocking challenge, or the pass code graph when none blocks sign-up.
 */
fun challengeDirections(
    navigator: SignUpNavigationUseCase,
    challenges: List<SignUpChallenge>,
): NavDirections = navigator.resolveDirectionWithPassCodeDefault(challenges)
