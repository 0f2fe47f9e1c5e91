/*
 * Restarts identity verification after a failed check by emitting a navigation event that carries
 * the same verification with the RESTART launch style.
 */
package app.kyc.actions

import app.kyc.navargs.ActionKycFailedFragmentToKyc
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge

class KycFailedNextClickedContinuation(
    private val verification: SignUpChallenge.IxrerexIdVerification,
    private val viewModel: EventsViewModel
) {

    suspend fun execute() {
        viewModel.events.emit(ActionKycFailedFragmentToKyc(verification, ChallengeLaunchStyle.RESTART))
    }
}
