package elderio

import android.util.Log

// Non-fatal exceptions: reported to the log, and the app goes on.
fun logException(throwable: Throwable) {
    Log.e("Solsario", throwable.message, throwable)
}

fun reportException(throwable: Throwable) = logException(throwable)

fun Throwable.report() = logException(this)
