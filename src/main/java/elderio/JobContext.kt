package elderio

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob

/**
 * The job a long-lived repository scope starts from: a supervisor, so one failed child does not
 * cancel the others.
 */
fun defaultJobContext(): CoroutineContext = SupervisorJob()
