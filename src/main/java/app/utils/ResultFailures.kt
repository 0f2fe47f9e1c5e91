package app.utils

import utils.logErrorMessage

/**
 * Logs a failed result's exception (at error level) instead of throwing it; the result is returned as it is.
 */
fun <T> Result<T>.recordFailure(): Result<T> = onFailure { logErrorMessage(it) }

/**
 * The same as recordFailure, under the name the rating repository uses.
 */
fun <T> Result<T>.handleFailure(): Result<T> = recordFailure()
