/*
 * Chooses the navigation destination for sign-up from a list of challenges. The first challenge
 * that is both blocking and unfulfilled decides the screen, and with none the caller's default is
 * returned. The instance method fixes that default to the passcode graph. The companion functions
 * hold no state, so other callers can supply a different default. Each challenge kind maps to one
 * destination, and several kinds share the web view or the name screen.
 */
package app.onboarding.usecases

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.onboarding.models.OnboardingWebViewType
import com.solsario.app.features.signUp.models.SignUpChallenge
import com.solsario.app.features.signUp.models.SignUpChallengeStatus
import app.graphql3.OpenChallengeWebViewFragment
import app.graphql3.OpenEfrNavigationGraphArgs
import app.graphql3.OpenKycNavigationGraph
import app.graphql3.OpenWaitListFragment
import app.graphql3.OpenZiiNameNavigationArgs

class SignUpNavigationUseCase {
    fun resolveDirectionWithPassCodeDefault(
        signUpChallenges: List<SignUpChallenge>,
    ): NavDirections {
        val defaultNavDirection = ActionOnlyNavDirections(R.id.openPassCodeNavigationGraph)
        return resolveDirection(
            challenges = signUpChallenges,
            defaultNavDirections = defaultNavDirection,
        )
    }

    companion object {

        fun resolveDirection(
            challenges: List<SignUpChallenge>,
            defaultNavDirections: NavDirections,
        ): NavDirections {
            // Matching follows list order. Given [non-blocking unfulfilled email, blocking
            // fulfilled ID check, blocking unfulfilled address], the address web view is chosen.
            // An empty list returns the default.
            val challenge = findBlockingChallenge(challenges)
                ?: return defaultNavDirections
            // Every destination that takes a launch style receives INITIAL here.
            val launchStyle = ChallengeLaunchStyle.INITIAL
            return when (challenge) {
                is SignUpChallenge.SettingZiiname -> OpenZiiNameNavigationArgs(
                    challengeType = challenge,
                )
                is SignUpChallenge.SettingDisplayName -> OpenZiiNameNavigationArgs(
                    challengeType = challenge,
                )
                is SignUpChallenge.SettingEmail -> OpenZiiNameNavigationArgs(
                    challengeType = challenge,
                )
                is SignUpChallenge.IxrerexIdVerification -> OpenKycNavigationGraph(
                    challenge = challenge,
                    challengeLaunchStyle = launchStyle,
                )
                is SignUpChallenge.ZycIdVerification -> OpenEfrNavigationGraphArgs(
                    challenge = challenge,
                    challengeLaunchStyle = launchStyle,
                )
                is SignUpChallenge.AddressVerification -> OpenChallengeWebViewFragment(
                    onboardingWebViewType = OnboardingWebViewType.SignUp(
                        challenge = challenge,
                        challengeLaunchStyle = launchStyle,
                    ),
                )
                is SignUpChallenge.OnboardingEligibility ->
                    OpenWaitListFragment(onboardingEligibilityChallenge = challenge)
                is SignUpChallenge.Fallback -> OpenChallengeWebViewFragment(
                    onboardingWebViewType = OnboardingWebViewType.SignUp(
                        challenge = challenge,
                        challengeLaunchStyle = launchStyle,
                    ),
                )
                is SignUpChallenge.TradeLicenseVerification -> OpenChallengeWebViewFragment(
                    onboardingWebViewType = OnboardingWebViewType.SignUp(
                        challenge = challenge,
                        challengeLaunchStyle = launchStyle,
                    ),
                )
            }
        }

        fun findBlockingChallenge(
            challenges: List<SignUpChallenge>,
        ) = challenges.firstOrNull {
            // Both conditions must hold: a blocking challenge that is already fulfilled is
            // skipped, as is any non-blocking one.
            it.isBlocking && it.status == SignUpChallengeStatus.UNFULFILLED
        }
    }
}
