/*
 * Returns the amount description string resource for the composer: the invoice text when the
 * fragment's view model reports isInvoice, otherwise the link-request text, whatever the count or
 * split mode.
 */
package com.solsario.app.features.transactions.fragments

import com.solsario.app.R
import com.solsario.app.features.transactions.enums.MultiUserTransactionType

class AmountDescriptionFunction(
    private val fragment: TransactionComposerFragment
) : Function2<Int, MultiUserTransactionType, Int> {

    override fun invoke(count: Int, splitMode: MultiUserTransactionType): Int =
        if (fragment.composerViewModel.isInvoice) {
            R.string.newInvoiceWithAmountScreenAmountDescription
        } else {
            R.string.requestWithLinkScreenAmount2
        }
}
