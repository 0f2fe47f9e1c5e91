package wz

import kotlinx.coroutines.delay

/**
 * Runs block until shouldRetry says no, waiting twice as long after each try (1 s up to 30 s), and
 * returns the last result.
 */
suspend fun <T> retryWithBackoff(shouldRetry: (Result<T>) -> Boolean, block: suspend () -> Result<T>): Result<T> {
    var wait = 1_000L
    while (true) {
        val result = block()
        if (!shouldRetry(result)) return result
        delay(wait)
        wait = (wait * 2).coerceAtMost(30_000L)
    }
}
