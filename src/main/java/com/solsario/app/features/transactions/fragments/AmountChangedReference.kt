package com.solsario.app.features.transactions.fragments

import app.transactions.viewmodels.TransactionComposerViewModel

/**
 * Function object over a TransactionComposerViewModel receiver. invoke passes each amount string
 * to the receiver's onAmountChanged (its payment delegate's onAmountChanged).
 */
class AmountChangedReference(private val receiver: TransactionComposerViewModel) :
    (String) -> Unit {
    override fun invoke(amount: String) {
        (this.receiver as TransactionComposerViewModel)
            .onAmountChanged(amount)
    }
}
