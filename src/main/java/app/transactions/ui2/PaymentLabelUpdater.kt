/*
 * When invoked, sets the payment options continue button text to the label given at construction.
 */
package app.transactions.ui2

import com.solsario.app.features.transactions.fragments.PaymentOptionsFragment

class PaymentLabelUpdater(private val label: String, private val fragment: PaymentOptionsFragment) {
    fun invoke() {
        fragment.binding.continueButton.text = label
    }
}
