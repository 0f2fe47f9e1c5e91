package app.transactions.ui2

import androidx.lifecycle.Observer
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment
import com.solsario.app.features.transactions.models.Media

/** Removes the attachment that the attachment preview hands back (as "attachmentToRemove") from the composer's media. */
class AttachmentRemovalObserver(private val fragment: TransactionComposerFragment) : Observer<Media> {
    override fun onChanged(value: Media) {
        val mediaState = fragment.composerViewModel.attachmentDelegate.mediaState
        mediaState.value = mediaState.value - value
    }
}
