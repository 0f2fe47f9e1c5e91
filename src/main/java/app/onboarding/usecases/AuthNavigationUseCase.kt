/*
 * Turns an authentication result into the next navigation destination during onboarding. An SMS
 * challenge opens phone verification and a fallback challenge opens a web view, both carrying the
 * phone and account type. A finished session goes to getFinalDirection instead. That method writes
 * a verified flag, clears userRepository.activeAccount and sets it again from the awaited user. An
 * active account then opens the passcode graph; otherwise the method requests sign-up challenges
 * and lets SignUpNavigationUseCase pick the screen. Failures are passed back as Result values
 * rather than thrown.
 */
package app.onboarding.usecases

import app.user.accounts.accountFor
import app.user.repository.UserRepository
import app.signup.challenges.SignUpRepository
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.authentication.models.AuthChallengeType
import com.solsario.app.features.authentication.models.AuthResult
import com.solsario.app.features.onboarding.models.AccountType
import com.solsario.app.features.onboarding.models.OnboardingWebViewType
import com.solsario.app.features.onboarding.models.Phone
import com.solsario.library.analytics.models.AUTH_SIGNIN
import app.graphql3.OpenChallengeWebViewFragment
import app.graphql3.OpenVerifyPhoneNumber
import logging.TaggedLogger
import analytics.AnalyticsTracker
import results.checkResult
import store.keys.StoreKeys

class AuthNavigationUseCase(
    private val signUpNavigationUseCase: SignUpNavigationUseCase,
    private val signUpRepository: SignUpRepository,
    private val userRepository: UserRepository,
) {
    private val logger by TaggedLogger.LoggerComposables.lazyLogger("AuthNavigationUseCase")

    suspend fun getNextNavDirection(
        authResult: AuthResult,
        phone: Phone,
        accountType: AccountType,
    ): Result<NavDirections> {
        // The challenge branch always builds a successful Result; checkResult then runs on
        // whichever Result either branch produced.
        return when (authResult) {
            is AuthResult.AuthChallenge -> {
                Result.success<NavDirections>(
                    when (val challenge = authResult.type) {
                        is AuthChallengeType.SmsVerification ->
                            OpenVerifyPhoneNumber(
                                smsAuthChallenge = challenge,
                                accountType = accountType,
                                phone = phone,
                            )
                        is AuthChallengeType.Fallback ->
                            OpenChallengeWebViewFragment(
                                onboardingWebViewType = OnboardingWebViewType.Auth(
                                    fallback = challenge,
                                    phone = phone,
                                    accountType = accountType,
                                ),
                            )
                    },
                )
            }
            is AuthResult.AuthSession -> {
                getFinalDirection(accountType)
            }
        }.also { it.checkResult() }
    }

    suspend fun getFinalDirection(accountType: AccountType): Result<NavDirections> {
        // mark the user as verified in the local store
        userRepository.loginRepository.store.put(StoreKeys.Key("isVerified", Boolean::class), true)
        // activeAccount is cleared before the user is awaited, so if awaitUser fails it stays null
        // rather than keeping a stale account.
        userRepository.activeAccount = null
        logger.debug { "getFinalDirection.requestingActiveUserV2" }
        // Exceptions thrown inside mapCatching, including from getOrThrow below, become a failed
        // Result instead of escaping the caller.
        return userRepository.currentUserState.awaitUser()
            .mapCatching {
                val account = it.accountFor(accountType)
                userRepository.activeAccount = account
                // Only an account with isActive == true counts as signed in; a null account from
                // accountFor or an inactive one both take the sign-up path.
                when (account?.isActive) {
                    true -> {
                        // The sign-in analytics event is only tracked on this path, not when
                        // sign-up challenges follow.
                        AnalyticsTracker.track(AUTH_SIGNIN)
                        ActionOnlyNavDirections(R.id.openPassCodeNavigationGraph)
                    }
                    else -> {
                        getSignUpNavigationDirection(accountType).getOrThrow()
                    }
                }
            }
    }

    private suspend fun getSignUpNavigationDirection(
        accountType: AccountType,
    ): Result<NavDirections> {
        // A failed signUp call passes its failure straight through, and mapCatching is skipped.
        return signUpRepository.signUp(accountType)
            // return the next nav direction based on the challenge
            .mapCatching { signUpChallenges ->
                signUpNavigationUseCase.resolveDirectionWithPassCodeDefault(signUpChallenges)
            }
    }
}
