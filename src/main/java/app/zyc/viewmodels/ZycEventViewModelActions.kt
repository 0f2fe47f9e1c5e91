package app.zyc.viewmodels

import androidx.lifecycle.viewModelScope
import com.solsario.app.features.kyc.enums.ScanType
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge
import kotlinx.coroutines.launch

/** The introduction's next tap: opens the document reader (FRONT/BACK) or face liveness (FACE). */
fun ZycEventViewModel.onNextClicked(
    nextScanType: ScanType,
    challenge: SignUpChallenge.ZycIdVerification,
    challengeLaunchStyle: ChallengeLaunchStyle,
) {
    viewModelScope.launch(block = ZycIntroductionNextCollector(nextScanType, this, challenge, challengeLaunchStyle))
}
