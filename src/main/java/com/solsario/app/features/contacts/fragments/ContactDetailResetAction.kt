package com.solsario.app.features.contacts.fragments

import app.transactions.viewmodels.TransactionListViewModel

class ContactDetailResetAction(private val fragment: ContactDetailFragment) : Function0<Unit> {

    override fun invoke() {
        // The cast throws if contactViewModel is not a TransactionListViewModel.
        with(fragment.contactViewModel as TransactionListViewModel) {
            retryIfNeeded()
        }
    }
}
