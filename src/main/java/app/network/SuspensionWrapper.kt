package app.network

import analytics.LivenessException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import liveness.session.TokenListener

class SuspensionWrapper<T>(
    private val scope: CoroutineScope,
    private val block: suspend () -> T,
    private val callback: TokenListener<T>?
) {
    suspend fun run() {
        // Any throwable from block is caught, so run only throws on cancellation. With a null callback the
        // outcome is dropped.
        val result = kotlin.runCatching { block() }

        if (result.isSuccess && callback != null) {
            callback.onSuccess(result.getOrThrow())
        }

        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        if (error != null && callback != null) {
            // Only the message is passed on; the original throwable and its stack trace are not.
            callback.onError(LivenessException(error.message))
        }
    }
}
