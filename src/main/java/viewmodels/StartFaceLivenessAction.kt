/*
 * Feeds the face liveness repository's scan events to a ZycFaceLivenessArgsCollector, built once
 * per invoke.
 */
package viewmodels

import app.zyc.viewmodels.ZycFaceLivenessArgsCollector
import app.zyc.viewmodels.ZycFaceLivenessViewModel
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge
import com.solsario.app.zyc.events.ScanEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance

/** Starts the face liveness screen's work: every scan event of the repository goes to the screen's collector. */
class StartFaceLivenessAction(
    private val viewModel: ZycFaceLivenessViewModel,
    private val verification: SignUpChallenge.ZycIdVerification,
    private val launchStyle: ChallengeLaunchStyle,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Never touches its scope argument, and returns only when collection ends or is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val collector = ZycFaceLivenessArgsCollector(viewModel, verification, launchStyle)
        // Events that are not ScanEvents are filtered out, and the collector sees the rest in the
        // order they are emitted.
        viewModel.zycRepository.events.filterIsInstance<ScanEvent>().collect { collector(it) }
    }
}
