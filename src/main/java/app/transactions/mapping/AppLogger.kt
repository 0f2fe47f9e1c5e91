package app.transactions.mapping

import android.util.Log

/**
 * Logger of the document reader (DocumentReaderSDK.enableLogs sets [enabled]); silent until enabled.
 */
object AppLogger {
    private const val TAG = "DocumentReader"

    var enabled: Boolean = false

    /** R8 merged the GenerateSignedUrlInput adapter into this class too. */
    val adapter: d9.a_2<app.api.inputs.GenerateSignedUrlInput> = app.graphql.adapter2.GenerateSignedUrlInputAdapter

    fun debug(message: String) {
        if (enabled) Log.d(TAG, message)
    }

    fun info(message: String) {
        if (enabled) Log.i(TAG, message)
    }

    fun log(message: String) {
        if (enabled) Log.d(TAG, message)
    }

    fun error(message: String) {
        if (enabled) Log.e(TAG, message)
    }

    fun logError(message: String) = error(message)
}
