package elderio

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import utils.logErrorMessage

/**
 * Reports a failure the app recovers from: logged at error level with the throwable.
 */
fun logException(throwable: Throwable) = logErrorMessage(throwable)

/**
 * The same report as [logException], under the name other callers use.
 */
fun reportError(throwable: Throwable) = logErrorMessage(throwable)

/**
 * The job a long-lived repository scope starts from: a supervisor, so one failed child does not
 * cancel the others.
 */
fun defaultJobContext(): CoroutineContext = SupervisorJob()
