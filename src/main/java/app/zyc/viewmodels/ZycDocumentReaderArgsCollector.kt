/*
 * Turns document-scan events into UI events on the flows of ZycDocumentReaderViewModel. A
 * side-scan error becomes an error toast on closeEvents, followed by a pop back to the
 * introduction screen on documentEvents. Scan completion becomes a navigation action back to the
 * introduction screen carrying the launch style and verification. Any other event is ignored.
 */
package app.zyc.viewmodels

import com.solsario.app.R
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge
import com.solsario.app.navigation.NavigationEvent
import app.listitems2.ToastMessage
import com.solsario.app.zyc.events.ScanCompletedEvent
import com.solsario.app.zyc.events.ScanEvent
import com.solsario.app.zyc.events.ScanSideEvent
import app.zyc.observers.ActionZycFragmentToZycIntroductionFragment

class ZycDocumentReaderArgsCollector(
    private val viewModel: ZycDocumentReaderViewModel,
    private val verification: SignUpChallenge.ZycIdVerification,
    private val launchStyle: ChallengeLaunchStyle
) : suspend (ScanEvent) -> Unit {

    override suspend fun invoke(event: ScanEvent) {
        when (event) {
            is ScanSideEvent -> {
                // A null or blank message gives null here and the generic subtitle resource below.
                // For example, "  " gives descriptionMessage null and descriptionResId
                // toastGenericErrorSubtitle, while "Expired" gives that text and no resource id.
                val message = event.message?.takeIf { it.isNotBlank() }
                val subtitleResId = if (event.message.isNullOrBlank()) {
                    R.string.toastGenericErrorSubtitle
                } else {
                    null
                }
                viewModel.closeEvents.emit(
                    ToastMessage(
                        headerResId = R.string.errorScreenDefaultHeader,
                        descriptionResId = subtitleResId,
                        descriptionMessage = message
                    )
                )
                viewModel.documentEvents.emit(NavigationEvent(R.id.popUpToZycIntroductionFragment))
            }
            ScanCompletedEvent -> {
                viewModel.documentEvents.emit(
                    ActionZycFragmentToZycIntroductionFragment(
                        launchStyle,
                        verification
                    )
                )
            }
            else -> Unit
        }
    }
}
