package app.di2

import androidx.fragment.app.setFragmentResult
import app.api.inputs.MediaInput
import app.graphql.adapter2.MediaInputAdapter
import app.notification.NotificationData
import app.transactions.toTransactionStatus
import app.transfer.state.CardParcelable

/**
 * A module the Application hands ApplicationComponent; R8 merged into it the push status mapping
 * and the MediaInput adapter.
 */
class MixpanelLogger {
    companion object {
        /** The transaction status a status push carries; null when missing or unknown. */
        @JvmStatic
        fun getCard(data: NotificationData): CardParcelable? = data.toTransactionStatus()

        /** androidx setFragmentResult, R8 moved here with the receiver second. */
        @JvmStatic
        fun setFragmentResult(result: android.os.Bundle, fragment: androidx.fragment.app.Fragment, requestKey: String) =
            fragment.setFragmentResult(requestKey, result)

        @JvmField
        val mediaInput: d9.a_2<MediaInput> = MediaInputAdapter
    }
}
