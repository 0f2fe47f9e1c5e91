package app.transactions.viewmodels

import app.transactions.items.MediaType
import com.solsario.app.features.transactions.models.Media

suspend fun PrependMediaCoroutine(media: Media, viewModel: BusinessVerificationViewModel) {
    val mediaItems = viewModel.mediaAttachmentDelegate.mediaState
    val items = mediaItems.value.toMutableList()
    // Drop the first GIF, if any, and put the new media first
    val gif = items.firstOrNull { it.type == MediaType.GIF }
    // Only the first GIF is removed. For example, [GIF a, image b, GIF c] plus m gives [m, image
    // b, GIF c].
    if (gif != null) {
        items.remove(gif)
    }
    items.add(0, media)
    // A new list is assigned instead of mutating the current value in place.
    mediaItems.value = items
}
