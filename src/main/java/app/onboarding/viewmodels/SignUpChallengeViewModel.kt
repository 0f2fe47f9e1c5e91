/*
 * Submits an account info challenge to the sign-up repository and resolves the next navigation
 * step from the reply. The step is returned as a Result and is also broadcast on challengeState.
 */
package app.onboarding.viewmodels

import androidx.lifecycle.ViewModel
import app.onboarding.usecases.SignUpNavigationUseCase
import app.signup.challenges.ChallengeStep
import app.signup.challenges.SignUpRepository
import com.solsario.app.features.signUp.models.AccountInfoChallengeType
import com.solsario.app.features.signUp.models.SignUpChallenge
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SignUpChallengeViewModel (
    private val signUpRepository: SignUpRepository,
    private val signUpNavigationUseCase: SignUpNavigationUseCase,
) : ViewModel() {

    private val challengeFlow = MutableSharedFlow<ChallengeStep>()
    val challengeState = challengeFlow.asSharedFlow()

    suspend fun submitChallenge(
        challengeType: AccountInfoChallengeType,
    ): Result<ChallengeStep> = signUpRepository
        .submitChallenge(
            signUpChallenge = when (challengeType) {
                is SignUpChallenge.SettingDisplayName -> challengeType
                is SignUpChallenge.SettingZiiname -> challengeType
                is SignUpChallenge.SettingEmail -> challengeType
            },
        )
        .mapCatching {
            // mapCatching turns an exception thrown while resolving the direction into a failed
            // Result instead of throwing it to the caller.
            signUpNavigationUseCase.resolveDirectionWithPassCodeDefault(it)
        }.onSuccess {
            // With no replay or buffer, emit suspends until current collectors take the step, and
            // the step is dropped when nobody is collecting.
            challengeFlow.emit(it)
        }
}
