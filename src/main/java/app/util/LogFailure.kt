package app.util

import elderio.logException

/**
 * Logs a failed Result and hands it on unchanged.
 */
fun <T> Result<T>.logFailure(): Result<T> = onFailure { logException(it) }
