/*
 * Submits a finished onboarding web-view challenge, either an auth fallback or a sign-up
 * challenge, and turns the outcome into UI events. onChallengeFinished picks one of two private
 * submit helpers by the web-view type, and each helper maps the repository result into a Result of
 * NavDirections. On success it tracks sign-up analytics and emits the direction on the shared
 * navigation flow; on failure it writes mapped error text to the error state flow. The internal
 * navigationEvents flow lets BusinessLicenseUploadFlow emit to the same collectors.
 */
package app.onboarding.viewmodels

import androidx.lifecycle.ViewModel
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.analytics.AnalyticsTracker
import app.calltoaction.BusinessCallToActionCardsRepository
import app.graphql.adapters.ErrorMapper
import app.onboarding.usecases.AuthNavigationUseCase
import app.onboarding.usecases.SignUpNavigationUseCase
import app.signup.challenges.SignUpRepository
import app.user.repository.UserRepository
import auth.repository.AuthenticationRepository
import com.solsario.app.R
import com.solsario.app.features.authentication.models.AuthChallengeType
import com.solsario.app.features.onboarding.models.AccountType
import com.solsario.app.features.onboarding.models.ActionAfterChallengeSubmitted
import com.solsario.app.features.onboarding.models.OnboardingWebViewType
import com.solsario.app.features.onboarding.models.Phone
import com.solsario.app.features.signUp.models.SignUpChallenge
import com.solsario.library.analytics.models.SIGNUP_STEP_COMPLETED
import com.solsario.library.analytics.models.SIGNUP_TYPEFORM_COMPLETED_PERSONAL
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class OnboardingWebViewViewModel(
    private val authenticationRepository: AuthenticationRepository,
    private val authNavigationUseCase: AuthNavigationUseCase,
    private val signUpRepository: SignUpRepository,
    private val signUpNavigationUseCase: SignUpNavigationUseCase,
    internal val userRepository: UserRepository,
    internal val businessCallToActionCardsRepository: BusinessCallToActionCardsRepository,
) : ViewModel() {
    /**
     * Holds the latest mapped error text; it is null until a failure, and a later success does not
     * clear it.
     */
    private val errorMessageState = MutableStateFlow<String?>(null)
    val errorMessages = errorMessageState.asStateFlow()

    /**
     * Created with no replay or buffer, so an emit with no collector is lost, and otherwise it
     * suspends until every collector has taken it.
     */
    internal val navigationEvents = MutableSharedFlow<NavDirections>()
    val navigationEventFlow = navigationEvents.asSharedFlow()

    suspend fun onChallengeFinished(
        type: OnboardingWebViewType,
        submitted: ActionAfterChallengeSubmitted,
    ) {
        val result: Result<NavDirections> =
            when (type) {
                is OnboardingWebViewType.Auth ->
                    submitAuthChallenge(type.fallback, type.phone, type.accountType)

                is OnboardingWebViewType.SignUp -> submitSignUpChallenge(type.challenge, submitted)
            }

        if (result.isSuccess) {
            // Auth results leave challenge null, so only sign-up challenges with a name reach the
            // analytics calls.
            val challenge = (type as? OnboardingWebViewType.SignUp)?.challenge
            challenge?.name?.let {
                // An address verification adds the personal typeform event before the generic step
                // event.
                if (challenge is SignUpChallenge.AddressVerification) {
                    AnalyticsTracker.track(SIGNUP_TYPEFORM_COMPLETED_PERSONAL)
                }

                AnalyticsTracker.track(SIGNUP_STEP_COMPLETED(it))
            }
        }

        // A Result holds either an exception or a value, so only one of this block and the next
        // runs.
        result.exceptionOrNull()?.let {
            errorMessageState.value = ErrorMapper.toMessage(it)
        }

        result.getOrNull()?.let {
            navigationEvents.emit(it)
        }
    }

    /**
     * Fails when the repository submit fails; mapCatching also turns a failed next-direction
     * lookup into a failed result through getOrThrow.
     */
    private suspend fun submitAuthChallenge(
        fallback: AuthChallengeType.Fallback,
        phone: Phone,
        accountType: AccountType,
    ): Result<NavDirections> =
        authenticationRepository
            .submitAuthChallenge(fallback)
            .mapCatching { challenge ->
                authNavigationUseCase.getNextNavDirection(challenge, phone, accountType).getOrThrow()
            }

    private suspend fun submitSignUpChallenge(
        challenge: SignUpChallenge,
        submitted: ActionAfterChallengeSubmitted,
    ): Result<NavDirections> =
        signUpRepository.submitChallenge(challenge)
            .mapCatching { challenges ->
                when (submitted) {
                    // Resolves the next screen from the challenges returned by the submit, with a
                    // pop-to-root direction passed as the second argument.
                    ActionAfterChallengeSubmitted.OPEN_NEXT_CHALLENGE_SCREEN -> SignUpNavigationUseCase.resolveDirection(
                        challenges,
                        ActionOnlyNavDirections(R.id.globalPopToRoot),
                    )
                    // Ignores the returned challenges and goes straight back to the root.
                    ActionAfterChallengeSubmitted.POP -> ActionOnlyNavDirections(R.id.globalPopToRoot)
                }
            }
}
