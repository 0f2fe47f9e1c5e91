package signup

import androidx.navigation.NavDirections
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge

/**
 * The sign-up challenge launcher as the DI graph hands it to view models: the functions of
 * ChallengeLauncher.kt as members.
 */
class ChallengeLauncherKt {
    fun createLaunchable(challenge: SignUpChallenge, challengeLaunchStyle: ChallengeLaunchStyle): NavDirections =
        signup.createLaunchable(challenge, challengeLaunchStyle)

    fun selectLaunchable(challenge: List<SignUpChallenge>): NavDirections? = signup.selectLaunchable(challenge)
}
