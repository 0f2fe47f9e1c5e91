package app.logging

import elderio.reportException

/**
 * Records a caught failure in the app's error reports.
 */
fun recordException(throwable: Throwable) = reportException(throwable)
