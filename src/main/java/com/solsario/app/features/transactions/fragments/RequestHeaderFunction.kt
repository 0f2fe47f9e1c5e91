/*
 * Chooses the request amount-input header string: a count above one picks a multi-recipient text
 * by split mode, and any other count gets the single-recipient text.
 */
package com.solsario.app.features.transactions.fragments

import com.solsario.app.R
import com.solsario.app.features.transactions.enums.MultiUserTransactionType

class RequestHeaderFunction(
    private val receiver: TransactionComposerFragment
) : Function2<Int, MultiUserTransactionType, Int> {

    override fun invoke(count: Int, splitMode: MultiUserTransactionType): Int =
        if (count > 1) {
            // Exhaustive over EACH and SPLIT; e.g. count 3 with SPLIT gives the split header.
            when (splitMode) {
                MultiUserTransactionType.EACH -> R.string.transactionFlowAmountInputHeaderRequestMultiRecipients
                MultiUserTransactionType.SPLIT -> R.string.transactionFlowAmountInputHeaderRequestMultiRecipientsSplit
            }
        } else {
            R.string.transactionFlowAmountInputHeaderRequestSingleRecipient
        }
}
