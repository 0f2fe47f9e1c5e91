package logging

import elderio.logException

/**
 * Reports [throwable] the way [logException] does, under the name some callers import.
 */
fun logThrowable(throwable: Throwable) = logException(throwable)
