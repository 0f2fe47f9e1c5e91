package reporting

import android.util.Log

/** Reports a caught exception that the app recovers from, without crashing. */
fun logNonFatal(throwable: Throwable) {
    Log.w("NonFatal", throwable.message, throwable)
}
