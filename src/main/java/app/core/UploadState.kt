/*
 * Models upload progress. A processing state renders itself as a localized status line, and
 * toString throws unless SdkContext.context has been set, as SdkInitializer.initialize does.
 */
package app.core

import android.content.Context
import com.calnevia.live.core.model.PureLiveAbstractMedia
import com.solsario.app.R
import liveness.config.SdkContext

sealed class UploadState {
    data class Processing(val media: PureLiveAbstractMedia, val index: Int, val total: Int, val percent: Int?) : UploadState() {
        override fun toString(): String {
            val sdkContext: Context = SdkContext.context ?: throw RuntimeException("SDK is not initialized.")
            val text: String = sdkContext.getString(if (media.isVideo) {
                R.string.network_upload_status_processing
            } else {
                R.string.network_upload_status_processing_image
            } )
            // The index is zero-based and shown plus one, and a missing percent shows as 0: index
            // 0, total 3 and percent null give "<text> 1/3 (0%)".
            return "$text ${index + 1}/$total (${percent ?: 0}%)"
        }
    }
}
