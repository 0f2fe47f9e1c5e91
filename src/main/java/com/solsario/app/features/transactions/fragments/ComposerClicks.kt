package com.solsario.app.features.transactions.fragments

import android.view.View
import app.contacts.viewmodels.onInvitePress
import app.extensions.hideKeyboard

/** A tap on the composer's content outside the fields: hides the keyboard. */
fun TransactionComposerFragment.onMenuClick(view: View) = requireContext().hideKeyboard(view)

/** A tap on the header: the amount input takes the focus on its next bind. */
fun TransactionComposerFragment.onAmountClick() {
    headerAdapter.value.pendingFocus = true
    binding.recyclerView.adapter?.notifyDataSetChanged()
}

/** The add-recipients button: the selector switches to its search. */
fun TransactionComposerFragment.onAddContactsClick() {
    transactionViewModel.onInvitePress()
}

/** A tap on the bottom bar (add note, image, GIF): opens the note block. */
fun TransactionComposerFragment.onBottomBarClick() = composerViewModel.restoreNote()
