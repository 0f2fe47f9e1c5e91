/*
 * Resets the fragment view model's payment delegate whenever this no-argument callback is invoked.
 */
package com.solsario.app.features.transactions.fragments

class PaymentDelegateCallback(
    private val fragment: TransactionComposerFragment
) : () -> Unit {

    override fun invoke() {
        fragment.composerViewModel.paymentDelegate.reset()
    }
}
