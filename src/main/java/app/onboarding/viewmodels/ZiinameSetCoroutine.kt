/*
 * Submits the given challenge type through SignUpChallengeViewModel. The returned Result is not
 * inspected here, so only the view model's own emission reports success.
 */
package app.onboarding.viewmodels

import com.solsario.app.features.signUp.models.AccountInfoChallengeType

internal class ZiinameSetCoroutine(
    private val viewModel: SignUpChallengeViewModel,
    private val challengeType: AccountInfoChallengeType,
) {
    suspend operator fun invoke() {
        viewModel.submitChallenge(challengeType)
    }
}
