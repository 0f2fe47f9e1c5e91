/*
 * Reacts to each scan state that the Ixrerex repository reports. It logs the state and tracks its
 * analytics through the view model. After a finished front or back scan, it sends navigation back
 * to the KYC introduction for the next scan. The view model creates a new instance for every state
 * it collects, so no state carries over between calls.
 */
package app.kyc.actions

import app.kyc.navargs.ActionKycVerificationFragmentToKycIntroductionFragment as ActionKycVerificationToKycIntroduction
import com.solsario.app.features.kyc.enums.ScanType
import com.solsario.app.features.kyc.states.KycVerificationState
import com.solsario.app.features.kyc.states.KycVerificationUiState
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge

internal class InitScanCoroutine(
    private val viewModel: KycVerificationViewModel,
    private val challenge: SignUpChallenge.IxrerexIdVerification,
    private val challengeLaunchStyle: ChallengeLaunchStyle
) {
    suspend operator fun invoke(state: KycVerificationState) {
        viewModel.logger.debug(null, ScanStateLogMessage(state))

        // The retake flag is true while the repository's UI state is Retry. A ScanFront in that
        // case is tracked as KYC_RETAKE_ID_SCAN rather than KYC_BEGIN_ID_SCAN.
        viewModel.logScanAnalytics(
            state = state,
            enabled = viewModel.ixrerexRepository.uiState.value is KycVerificationUiState.Retry
        )

        // Front finished leads to the BACK scan, and back finished leads to the FACE scan. Every
        // other state emits no navigation, only logging and analytics.
        if (state == KycVerificationState.ScanFrontFinished) {
            viewModel.navigationEvents.emit(
                ActionKycVerificationToKycIntroduction(
                    challenge,
                    challengeLaunchStyle,
                    ScanType.BACK
                )
            )
        } else if (state == KycVerificationState.ScanBackFinished) {
            viewModel.navigationEvents.emit(
                ActionKycVerificationToKycIntroduction(
                    challenge,
                    challengeLaunchStyle,
                    ScanType.FACE
                )
            )
        }
    }

    /**
     * The log text names only the state's class simple name, not its full string form.
     */
    private class ScanStateLogMessage(private val state: KycVerificationState) :
        () -> String {
        override fun invoke() = "kycVerificationState: ${state::class.simpleName}"
    }
}
