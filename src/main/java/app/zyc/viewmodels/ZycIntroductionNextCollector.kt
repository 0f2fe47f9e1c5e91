/*
 * Decides where the next button of the introduction screen leads. Front and back scans open the
 * document reader, a face scan opens face liveness, and any other scan type emits nothing. The
 * chosen action carries the verification and launch style and is emitted on flowHolder.eventFlow.
 */
package app.zyc.viewmodels

import com.solsario.app.features.kyc.enums.ScanType
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge
import app.zyc.observers.ActionZycIntroductionFragmentToZycDocumentReaderFragment
import app.zyc.observers.ActionZycIntroductionFragmentToZycFaceLivenessFragment
import kotlinx.coroutines.CoroutineScope

class ZycIntroductionNextCollector(
    private val scanType: ScanType,
    private val flowHolder: ZycEventViewModel,
    private val verification: SignUpChallenge.ZycIdVerification,
    private val launchStyle: ChallengeLaunchStyle
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // scanType is fixed at construction, so the target is chosen once per collector instance
        // and is not read again when the button is clicked.
        when (scanType) {
            ScanType.FRONT,
            ScanType.BACK -> flowHolder.eventFlow.emit(
                ActionZycIntroductionFragmentToZycDocumentReaderFragment(
                    verification,
                    launchStyle
                )
            )

            ScanType.FACE -> flowHolder.eventFlow.emit(
                ActionZycIntroductionFragmentToZycFaceLivenessFragment(
                    verification,
                    launchStyle
                )
            )

            else -> Unit
        }
    }
}
