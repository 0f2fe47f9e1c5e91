/*
 * Maps sign-up challenges to navigation targets. selectLaunchable picks the first unfulfilled
 * challenge to start, or else the first failed one to restart, and createLaunchable chooses the
 * destination by challenge subtype. The JvmName annotation exposes these functions to Java as
 * ChallengeLaunchers.
 */
@file:JvmName("ChallengeLaunchers")

package signup

import androidx.navigation.NavDirections
import app.graphql3.OpenChallengeWebViewBottomSheet
import app.graphql3.OpenEfrNavigationGraphArgs
import app.graphql3.OpenKycNavigationGraph
import app.graphql3.OpenZiiNameNavigationArgs
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.onboarding.models.OnboardingWebViewType
import com.solsario.app.features.signUp.models.AccountInfoChallengeType
import com.solsario.app.features.signUp.models.SignUpChallenge
import com.solsario.app.features.signUp.models.SignUpChallengeStatus

fun createLaunchable(
    challenge: SignUpChallenge,
    challengeLaunchStyle: ChallengeLaunchStyle,
): NavDirections {
    // Name, display-name and email challenges share one destination, which does not receive the
    // launch style. Address, eligibility, trade-license and fallback challenges open a web view
    // bottom sheet.
    return when (challenge) {
        is SignUpChallenge.SettingZiiname,
        is SignUpChallenge.SettingDisplayName,
        is SignUpChallenge.SettingEmail,
            -> OpenZiiNameNavigationArgs(challenge as AccountInfoChallengeType)

        is SignUpChallenge.IxrerexIdVerification -> OpenKycNavigationGraph(challenge, challengeLaunchStyle)

        is SignUpChallenge.ZycIdVerification -> OpenEfrNavigationGraphArgs(challenge, challengeLaunchStyle)

        is SignUpChallenge.AddressVerification,
        is SignUpChallenge.OnboardingEligibility,
        is SignUpChallenge.TradeLicenseVerification,
        is SignUpChallenge.Fallback,
            -> OpenChallengeWebViewBottomSheet(OnboardingWebViewType.SignUp(challenge, challengeLaunchStyle))
    }
}

fun selectLaunchable(challenge: List<SignUpChallenge>): NavDirections? {
    // An unfulfilled challenge wins even if a failed one comes earlier; for [FAILED A, UNFULFILLED
    // B], B launches with INITIAL.
    challenge.firstOrNull { it.status == SignUpChallengeStatus.UNFULFILLED }?.let {
        return createLaunchable(it, ChallengeLaunchStyle.INITIAL)
    }

    challenge.firstOrNull { it.status == SignUpChallengeStatus.FAILED }?.let {
        return createLaunchable(it, ChallengeLaunchStyle.RESTART)
    }

    // Null when no challenge is unfulfilled or failed, including for an empty list.
    return null
}
