/*
 * Copies each received note text into the view model's note message state, replacing what was
 * there.
 */
package com.solsario.app.features.transactions.fragments

class NoteMessageUpdater(private val fragment: TransactionComposerFragment) :
    Function1<String, Unit> {

    override fun invoke(noteMessage: String) {
        fragment.composerViewModel.noteMessageState.text = noteMessage
    }
}
