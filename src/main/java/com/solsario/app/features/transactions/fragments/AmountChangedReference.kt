package com.solsario.app.features.transactions.fragments

import kotlin.jvm.internal.FunctionReferenceImpl
import app.transactions.viewmodels.TransactionComposerViewModel

/**
 * Function object over a TransactionComposerViewModel receiver. invoke passes each amount string
 * to the receiver's paymentDelegate.showError.
 */
class AmountChangedReference(receiver: TransactionComposerViewModel) :
    FunctionReferenceImpl(1, receiver, TransactionComposerViewModel::class.java, "onAmountChanged", "onAmountChanged(Ljava/lang/String;)V", 0),
    (String) -> Unit {
    override fun invoke(amount: String) {
        (this.receiver as TransactionComposerViewModel)
            .onAmountChanged(amount)
    }
}
