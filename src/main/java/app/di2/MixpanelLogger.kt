package app.di2

import app.api.inputs.MediaInput
import app.notification.NotificationData
import app.transfer.state.CardParcelable
import app.transfer.state.TransactionStatusCompleted
import app.transfer.state.TransactionStatusFailed
import app.transfer.state.TransactionStatusPending

/**
 * A module the Application hands ApplicationComponent; R8 merged into it the push status mapping
 * and the MediaInput adapter.
 */
class MixpanelLogger {
    companion object {
        /** The push's "status" as a transaction status; null when missing or unknown. */
        @JvmStatic
        fun getCard(data: NotificationData): CardParcelable? = when (data.info["status"]) {
            "PENDING" -> TransactionStatusPending
            "COMPLETED" -> TransactionStatusCompleted
            "FAILED" -> TransactionStatusFailed(data.info["message"])
            else -> null
        }

        /** Write-only adapter of MediaInput (type, url). */
        @JvmField
        val mediaInput: d9.a_2<MediaInput> = object : d9.a_2<MediaInput> {
            override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): MediaInput =
                throw IllegalStateException("Input type used in output position")

            override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: MediaInput) {
                writer.j0("type")
                writer.D0(value.type.name)
                writer.j0("url")
                d9.c_2.a.o(writer, customScalarAdapters, value.url)
            }
        }
    }
}
