/*
 * Emits a navigation event to the attachment screen for the tapped media through the view model's
 * events stream.
 */
package app.transactions.viewmodels

import com.solsario.app.features.transactions.models.Media
import app.transactions.ui2.TransactionComposerToAttachmentAction

suspend fun AttachmentTapCoroutine(viewModel: BusinessVerificationViewModel, media: Media) {
    viewModel.events.emit(TransactionComposerToAttachmentAction(media))
}
