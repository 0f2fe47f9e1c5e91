package app.common

import utils.logErrorMessage

/** Logs a non-fatal error (a wrong argument, a failed load) and goes on. */
fun logError(throwable: Throwable) = logErrorMessage(throwable)
