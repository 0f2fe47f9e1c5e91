package results

import app.util.logFailure

/**
 * Reports a failed Result (as [logFailure] does) and hands it on unchanged.
 */
fun <T> Result<T>.checkResult(): Result<T> = logFailure()
