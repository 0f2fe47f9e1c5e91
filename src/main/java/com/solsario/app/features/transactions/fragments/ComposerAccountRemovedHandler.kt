/*
 * Removes a removed account from the composer's recipients through transactionViewModel, passing a
 * listener that clears the contact search field.
 */
package com.solsario.app.features.transactions.fragments

import com.solsario.app.features.user.models.Account

class ComposerAccountRemovedHandler(private val fragment: TransactionComposerFragment) :
    (Account) -> Unit {

    override fun invoke(account: Account) {
        fragment.transactionViewModel.selectRecipient(
            user = account,
            selected = false,
            clearSearchFieldOnUserTapListener = ComposerSearchClearHandler(fragment)
        )
    }
}
