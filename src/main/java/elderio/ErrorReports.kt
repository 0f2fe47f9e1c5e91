package elderio

import utils.logErrorMessage

/** The report of reportError (ErrorReporting.kt), as the function reference Throwable::reportError. */
@JvmName("reportErrorOf")
fun Throwable.reportError() = logErrorMessage(this)
