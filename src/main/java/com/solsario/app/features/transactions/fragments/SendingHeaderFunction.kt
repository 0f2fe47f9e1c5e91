/*
 * Chooses the send amount-input header string from the recipient count alone: a count above one
 * gives the multi-recipient text, so a count of 1 or 0 gets the single-recipient text.
 */
package com.solsario.app.features.transactions.fragments

import com.solsario.app.R
import com.solsario.app.features.transactions.enums.MultiUserTransactionType

class SendingHeaderFunction(
    private val receiver: TransactionComposerFragment
) : Function2<Int, MultiUserTransactionType, Int> {

    override fun invoke(count: Int, splitMode: MultiUserTransactionType): Int =
        if (count > 1) {
            R.string.transactionFlowAmountInputHeaderSendMultiRecipients
        } else {
            R.string.transactionFlowAmountInputHeaderSendSingleRecipient
        }
}
