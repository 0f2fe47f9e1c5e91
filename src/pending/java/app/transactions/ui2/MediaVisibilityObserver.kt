/*
 * Shows or hides the add-image and add-GIF buttons based on the current media list. Both buttons
 * are hidden for SimpleComposerTypeB unless the remote media flag is on. Otherwise each button is
 * hidden once an attachment of its type is present.
 */
package app.transactions.ui2

import android.view.View
import app.remoteconfig.MediaAttachmentsFlag
import app.transactions.items.MediaType
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.transactions.models.Media
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment

class MediaVisibilityObserver(
    private val fragment: TransactionComposerFragment
) {

    suspend fun emit(mediaList: List<Media>) {
        // This composer type only offers media when the remote flag is on
        if (fragment.getComposerType() == ComposerType.SimpleComposerTypeB &&
            fragment.remoteConfig.getBoolean(MediaAttachmentsFlag) != true
        ) {
            fragment.binding.addImage.visibility = View.GONE
            fragment.binding.addGif.visibility = View.GONE
        } else {
            // For example, a list holding one GIF hides addGif but leaves addImage visible, and an
            // empty list shows both.
            val hasGif = mediaList.any { it.type == MediaType.GIF }
            fragment.binding.addGif.visibility = if (hasGif) View.GONE else View.VISIBLE
            val hasImage = mediaList.any { it.type == MediaType.IMAGE }
            fragment.binding.addImage.visibility = if (hasImage) View.GONE else View.VISIBLE
        }
    }
}
