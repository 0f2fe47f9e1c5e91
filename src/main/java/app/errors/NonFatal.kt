package app.errors

import utils.logErrorMessage

/**
 * Reports a failure the app recovers from: logged at error level with the throwable.
 */
fun reportNonFatal(throwable: Throwable) = logErrorMessage(throwable)
