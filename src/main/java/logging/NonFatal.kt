package logging

// Non-fatal exceptions, reported as elderio.logException does.
fun Throwable.recordNonFatal() = elderio.logException(this)

fun Throwable.logException() = elderio.logException(this)
