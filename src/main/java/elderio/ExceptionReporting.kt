package elderio

// Non-fatal exceptions: reported to the log (logException, in ErrorReporting.kt), and the app goes on.
fun reportException(throwable: Throwable) = logException(throwable)

fun Throwable.report() = logException(this)
