/*
 * Holds the KYC introduction screen's event stream and scan type, and hands the Next tap to
 * KycIntroductionNextClickedContinuation, which reads the repositories and fields exposed here.
 */
package app.kyc.actions

import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import app.kyc.ixrerex.IxrerexRepository
import app.user.repository.UserRepository
import com.solsario.app.features.kyc.enums.ScanType
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class KycIntroductionViewModel(
    val ixrerexRepository: IxrerexRepository,
    val userRepository: UserRepository,
) : ViewModel() {

    /**
     * Public so the continuation can emit into it; it has no replay, so events emitted while
     * nothing collects are dropped.
     */
    val mutableEvents = MutableSharedFlow<NavDirections>()
    val events = mutableEvents.asSharedFlow()

    /**
     * FRONT leads to the verification screen; any other value leads to the pop-back direction.
     */
    var scanType = ScanType.FRONT

    /** Next tap: asks for the camera, then opens verification (FRONT) or pops back to it. */
    suspend fun actOnNextTapped(
        challenge: SignUpChallenge.IxrerexIdVerification?,
        challengeLaunchStyle: ChallengeLaunchStyle,
    ) = KycIntroductionNextClickedContinuation(challenge, challengeLaunchStyle, this).execute()
}
