package elderio

import utils.logErrorMessage

/** Reports a handled error: logged at error level with the throwable. */
fun reportError(error: Throwable) = logErrorMessage(error)

/** The same report, as the function reference Throwable::reportError. */
@JvmName("reportErrorOf")
fun Throwable.reportError() = logErrorMessage(this)

/** Logs a caught exception at error level. */
fun logException(exception: Throwable) = logErrorMessage(exception)
