/*
 * Handles back from the face liveness screen by emitting a pop to the introduction screen on
 * faceEvents, without touching any SDK or repository state.
 */
package app.zyc.viewmodels

import com.solsario.app.R
import com.solsario.app.navigation.NavigationEvent
import kotlinx.coroutines.CoroutineScope

class ZycFaceLivenessBackCollector(private val viewModel: ZycFaceLivenessViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.faceEvents.emit(NavigationEvent(R.id.popUpToZycIntroductionFragment))
    }
}
