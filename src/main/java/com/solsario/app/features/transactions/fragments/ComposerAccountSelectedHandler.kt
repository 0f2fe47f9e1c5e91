/*
 * Selects a tapped account as recipient through transactionViewModel, passing a no-op where the
 * removal handler passes a search-clearing listener.
 */
package com.solsario.app.features.transactions.fragments

import com.solsario.app.features.user.models.Account

class ComposerAccountSelectedHandler(private val fragment: TransactionComposerFragment) :
    (Account) -> Unit {

    override fun invoke(account: Account) {
        fragment.transactionViewModel.selectRecipient(user = account, selected = true, clearSearchFieldOnUserTapListener = {})
    }
}
