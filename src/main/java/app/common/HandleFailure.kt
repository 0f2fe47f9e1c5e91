package app.common

import elderio.logException

/** A failed result's exception is reported; a success passes unseen. */
fun <T> handleFailure(result: Result<T>) {
    result.exceptionOrNull()?.let(::logException)
}
