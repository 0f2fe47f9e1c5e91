/*
 * Reacts to a tapped media item only when composerViewModel's composerType is incoming, launching
 * AttachmentTapCoroutine with that view model and media in viewModelScope; any other tap does
 * nothing.
 */
package com.solsario.app.features.transactions.fragments

import androidx.lifecycle.viewModelScope
import com.solsario.app.features.transactions.models.Media
import kotlinx.coroutines.launch
import app.transaction.fees.isIncoming
import app.transactions.viewmodels.AttachmentTapCoroutine

class ComposerMediaSelectedHandler(private val fragment: TransactionComposerFragment) :
    (Media) -> Unit {

    override fun invoke(media: Media) {
        val viewModel = fragment.composerViewModel
        if (viewModel.composerType.isIncoming()) {
            viewModel.viewModelScope.launch { AttachmentTapCoroutine(viewModel, media) }
        }
    }
}
