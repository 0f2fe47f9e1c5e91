package app.transactions.mapping

import android.util.Log
import app.notification.NotificationData
import app.requests.RequestStatusUpdated
import requestmodels.RequestDetails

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

    /**
     * A request status push (operationId, transactionId, request); null when an id is missing.
     * A request kind this app does not know is Unknown.
     */
    fun parseStatus(notification: NotificationData): RequestStatusUpdated? {
        val info = notification.info
        val operationId = info["operationId"] ?: return null
        val transactionId = info["transactionId"] ?: return null
        val request = RequestDetails.values().firstOrNull { it.name == info["request"] } ?: RequestDetails.Unknown
        return RequestStatusUpdated(operationId, transactionId, request)
    }
}
