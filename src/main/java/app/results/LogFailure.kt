package app.results

import elderio.logException

/**
 * Logs the failure a result holds; a success logs nothing.
 */
fun logFailure(result: Result<*>) {
    result.exceptionOrNull()?.let { logException(it) }
}
