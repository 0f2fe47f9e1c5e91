/*
 * Empties the contact header's search text, doing nothing when editBinding or editText is null.
 */
package com.solsario.app.features.transactions.fragments

class ComposerSearchClearHandler(private val fragment: TransactionComposerFragment) : () -> Unit {

    override fun invoke() {
        fragment.contactDelegate.value.header.editBinding?.editText?.text = null
    }
}
