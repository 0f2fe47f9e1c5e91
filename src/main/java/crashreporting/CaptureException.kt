package crashreporting

import elderio.reportException

/** Reports a non-fatal exception (to the log, through elderio.reportException). */
fun Throwable.captureException() = reportException(this)
