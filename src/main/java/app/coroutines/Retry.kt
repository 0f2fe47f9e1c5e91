package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

private const val FIRST_RETRY_DELAY_MS = 1_000L
private const val MAX_RETRY_DELAY_MS = 60_000L

/**
 * Launches block after delayMillis and runs it again, with a doubling pause, until it returns a
 * successful Result or the job is cancelled.
 */
fun CoroutineScope.launchWithRetry(delayMillis: Long = 0L, block: suspend () -> Result<*>): Job =
    launch {
        delay(delayMillis)
        var retryDelay = FIRST_RETRY_DELAY_MS
        while (isActive && block().isFailure) {
            delay(retryDelay)
            retryDelay = (retryDelay * 2).coerceAtMost(MAX_RETRY_DELAY_MS)
        }
    }

/**
 * Runs block until it completes without throwing, pausing (doubling up to a minute) between tries.
 */
suspend fun <T> retry(block: suspend () -> T): T {
    var retryDelay = FIRST_RETRY_DELAY_MS
    while (true) {
        try {
            return block()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            delay(retryDelay)
            retryDelay = (retryDelay * 2).coerceAtMost(MAX_RETRY_DELAY_MS)
        }
    }
}

/**
 * Suspends until the job has finished, whether it completed, failed or was cancelled.
 */
suspend fun Job.awaitCompletion() {
    join()
}
