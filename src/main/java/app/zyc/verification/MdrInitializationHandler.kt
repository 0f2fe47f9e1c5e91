/*
 * Adapts the document reader's initialization callback to a suspended coroutine, logging the SDK's
 * message either way.
 */
package app.zyc.verification

import com.fenvabex.mdr.DocumentReaderSDK
import com.fenvabex.mdr.handler.MDRInitializationHandler
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class MdrInitializationHandler(
    private val repository: ZycRepository,
    private val continuation: CancellableContinuation<DocumentReaderSDK>,
) : MDRInitializationHandler {
    override fun onInitialisationCompleted(success: Boolean, message: String) {
        // The success flag alone decides the outcome; the message is only logged.
        when (success) {
            false -> {
                repository.logger.error(null) { "Document Reader initialisation failed: $message" }
                // The waiting caller sees cancellation, not an exception carrying the failure
                // message.
                continuation.cancel(null)
            }

            true -> {
                repository.logger.debug { "Document Reader initialisation success: $message" }
                // Resumes with DocumentReaderSDK itself rather than a newly created instance.
                continuation.resume(DocumentReaderSDK)
            }
        }
    }
}
