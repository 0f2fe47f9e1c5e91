package com.solsario.app.features.contacts.fragments

import androidx.lifecycle.viewModelScope
import com.solsario.app.features.transactions.models.TransactionListItem
import app.contacts.viewmodels.ContactDetailViewModel
import kotlinx.coroutines.launch

class TransactionTappedHandler(private val fragment: ContactDetailFragment) : Function1<TransactionListItem, Unit> {

    override fun invoke(transactionItem: TransactionListItem) {
        // The cast throws if actionViewModel is not a ContactDetailViewModel. The work runs in that view
        // model's scope.
        with(fragment.actionViewModel as ContactDetailViewModel) {
            viewModelScope.launch {
                showTransactionDetails(transactionItem)
            }
        }
    }
}
