/*
 * Handles back from the document reader: it closes the reader SDK, sets the repository's
 * captureEnabled flag to true, then emits a pop back to the introduction screen on documentEvents.
 */
package app.zyc.viewmodels

import com.fenvabex.mdr.DocumentReaderSDK
import com.solsario.app.R
import com.solsario.app.navigation.NavigationEvent
import kotlinx.coroutines.CoroutineScope

class ZycDocumentReaderBackCollector(private val viewModel: ZycDocumentReaderViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DocumentReaderSDK.closeDocumentReader()
        viewModel.zycRepository.captureEnabled.value = true
        viewModel.documentEvents.emit(NavigationEvent(R.id.popUpToZycIntroductionFragment))
    }
}
