/*
 * Finds the first attachment in the adapter's current list whose uri equals the tapped one and
 * passes that Media to the callback; first throws if nothing matches.
 */
package app.transactions.composer

import android.net.Uri
import com.solsario.app.features.transactions.models.Media

class AttachmentTapHandler(
    private val onMediaTapped: (Media) -> Unit,
    private val adapter: AttachmentsDelegateAdapter,
) : (Uri) -> Unit {
    override fun invoke(tappedUri: Uri) {
        onMediaTapped(adapter.attachments.value.first { it.uri == tappedUri })
    }

}
