/*
 * Adds a media item to the composer's attachment media state by assigning the current value plus
 * the item, so the state holds a new value rather than a changed one.
 */
package app.transactions.ui2

import com.solsario.app.features.transactions.fragments.TransactionComposerFragment
import com.solsario.app.features.transactions.models.Media

class MediaAddedHandler(private val fragment: TransactionComposerFragment) : (Media) -> Unit {
    override fun invoke(media: Media) {
        val mediaState = fragment.composerViewModel.attachmentDelegate.mediaState
        mediaState.value = mediaState.value + media
    }
}
