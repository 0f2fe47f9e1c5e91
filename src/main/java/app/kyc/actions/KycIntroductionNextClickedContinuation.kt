/*
 * Handles the Next tap on the KYC introduction screen. It waits for the answer to the camera
 * permission request, then picks a navigation direction from the view model's scan type and emits
 * it on the view model's event flow. Started or restarted analytics are sent only for FRONT scans
 * with an active account and a named verification.
 */
package app.kyc.actions

import analytics.AnalyticsTracker
import android.Manifest
import androidx.navigation.ActionOnlyNavDirections
import app.kyc.ixrerex.IxrerexPermissionListener
import app.kyc.navargs.ActionKycIntroductionFragmentToKycVerificationFragment
import com.solsario.app.R
import com.solsario.app.features.kyc.enums.ScanType
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge
import com.solsario.library.analytics.models.SIGNUP_STEP_RESTARTED
import com.solsario.library.analytics.models.SIGNUP_STEP_STARTED
import kotlinx.coroutines.suspendCancellableCoroutine

class KycIntroductionNextClickedContinuation(
    private val verification: SignUpChallenge.IxrerexIdVerification?,
    private val challengeLaunchStyle: ChallengeLaunchStyle,
    private val viewModel: KycIntroductionViewModel
) {

    suspend fun execute() {
        // Suspends until the camera permission request has been answered
        val hasPermission = suspendCancellableCoroutine<Boolean> { continuation ->
            viewModel.ixrerexRepository.permissionRequest
                .withPermission(Manifest.permission.CAMERA)
                .withListener(IxrerexPermissionListener(continuation))
                .check()
        }
        // A denied permission ends the tap with no event, so the screen stays where it is.
        if (!hasPermission)
            return

        // Both branches produce a navigation direction, and the trailing also emits whichever was
        // chosen. Any scan type other than FRONT uses the popUpToKycVerificationFragment action.
        when (viewModel.scanType) {
            ScanType.FRONT -> {
                // The account lookup only gates analytics; navigation to verification goes ahead
                // even when it returns null.
                viewModel.userRepository.getActiveAccount2()?.also {
                    when (challengeLaunchStyle) {
                        ChallengeLaunchStyle.INITIAL -> verification?.name?.also { name ->
                            AnalyticsTracker.track(SIGNUP_STEP_STARTED(name))
                        }
                        ChallengeLaunchStyle.RESTART -> verification?.name?.also { name ->
                            AnalyticsTracker.track(SIGNUP_STEP_RESTARTED(name))
                        }
                        else -> Unit
                    }
                }
                // For FRONT scans, verification must be non-null, since the non-null assertion
                // throws otherwise.
                ActionKycIntroductionFragmentToKycVerificationFragment(
                    challenge = verification!!,
                    challengeLaunchStyle = challengeLaunchStyle,
                )
            }
            else -> ActionOnlyNavDirections(R.id.popUpToKycVerificationFragment)
        }.also { viewModel.mutableEvents.emit(it) }
    }

}
