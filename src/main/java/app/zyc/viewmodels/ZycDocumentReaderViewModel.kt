/*
 * Holds the event flows of the document reader screen and mirrors ZycRepository state flows.
 * Collectors emit into the public mutable documentEvents and closeEvents, while the fragment reads
 * their read-only views.
 */
package app.zyc.viewmodels

import androidx.lifecycle.ViewModel
import com.solsario.app.features.kyc.enums.ScanType
import app.zyc.verification.ZycRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

class ZycDocumentReaderViewModel(
    val zycRepository: ZycRepository
) : ViewModel() {
    var pendingJob: Job? = null
    var activeJob: Job? = null
    /**
     * These flows have no replay or buffer, so an emit with no active subscriber is dropped, and
     * with subscribers it suspends until each one has received it.
     */
    val documentEvents = MutableSharedFlow<Any>()
    val closeEvents = MutableSharedFlow<Any>()
    val documentEventFlow: SharedFlow<Any> = documentEvents.asSharedFlow()
    val documentState: StateFlow<ScanType?> = zycRepository.scanType
    val loading: StateFlow<Boolean> = zycRepository.uploadingState
    val documentStatus: StateFlow<Boolean> = zycRepository.verifyingState
    val documentMessage: StateFlow<Boolean> = zycRepository.captureEnabledState
    val closeEventFlow: SharedFlow<Any> = closeEvents.asSharedFlow()
}
