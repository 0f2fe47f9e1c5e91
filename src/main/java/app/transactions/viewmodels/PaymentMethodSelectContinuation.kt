/*
 * Emits a navigation action to payment options, carrying the selected payment method, which may be
 * null, and the composer screen.
 */
package app.transactions.viewmodels

import app.transactions.ui2.ActionToPaymentOptionsFragment
import com.solsario.app.features.wallet.models.PaymentMethod
import com.solsario.library.analytics.states.ComposerScreen

internal suspend fun TransactionComposerViewModel.paymentMethodSelectContinuation() {
    val method: PaymentMethod? = selectedPaymentMethodFlow.value
    paymentMethodSelectEvents.emit(ActionToPaymentOptionsFragment(method, ComposerScreen))
}
