/*
 * Turns a view click into the fragment's onAttachClicked, passing the clicked view along.
 */
package com.solsario.app.features.transactions.fragments

import android.view.View

class ComposerViewClickHandler(private val fragment: TransactionComposerFragment) :
    (View) -> Unit {
    override fun invoke(view: View) = fragment.onAttachClicked(view)
}
