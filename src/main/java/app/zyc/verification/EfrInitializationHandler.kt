/*
 * Bridges the face SDK's initialization callback to a suspended coroutine: the coroutine waiting
 * on continuation either resumes with the SDK instance given here or is cancelled.
 */
package app.zyc.verification

import com.fenvabex.mfl.face.SDK
import com.fenvabex.mfl.face.model.FeedbackMessage
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class EfrInitializationHandler(
    private val repository: ZycRepository,
    private val continuation: CancellableContinuation<SDK>,
    private val sdk: SDK
) : SDK.InitializationHandler {
    override fun onInitialisationCompleted(message: FeedbackMessage) {
        // Only the OK feedback counts as success; every other message takes the failure path.
        when (message == FeedbackMessage.OK) {
            false -> {
                repository.logger.error(null) { "EFR initialization failed: ${message?.value}" }
                // Cancelling wakes the awaiting caller with cancellation rather than a value.
                continuation.cancel(null)
            }

            true -> {
                repository.logger.debug { "EFR initialisation success: ${message?.value}" }
                continuation.resume(sdk)
            }
        }
    }
}
