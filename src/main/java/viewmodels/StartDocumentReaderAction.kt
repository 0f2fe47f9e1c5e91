/*
 * Forwards the document reader repository's scan events, one at a time, to a
 * ZycDocumentReaderArgsCollector for the screen.
 */
package viewmodels

import app.zyc.viewmodels.ZycDocumentReaderArgsCollector
import app.zyc.viewmodels.ZycDocumentReaderViewModel
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge
import com.solsario.app.zyc.events.ScanEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance

/** Starts the document reader screen's work: every scan event of the repository goes to the screen's collector. */
class StartDocumentReaderAction(
    private val viewModel: ZycDocumentReaderViewModel,
    private val verification: SignUpChallenge.ZycIdVerification,
    private val launchStyle: ChallengeLaunchStyle,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument goes unused, and the call suspends for as long as collection runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val collector = ZycDocumentReaderArgsCollector(viewModel, verification, launchStyle)
        // filterIsInstance drops every event that is not a ScanEvent, and each event is handled
        // before the next is taken.
        viewModel.zycRepository.events.filterIsInstance<ScanEvent>().collect { collector(it) }
    }
}
