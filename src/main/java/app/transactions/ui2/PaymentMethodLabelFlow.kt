/*
 * Turns a stream of the selected payment method into label strings for the payment options
 * fragment. Collecting it collects the source StateFlow through a private collector that converts
 * each value and forwards the label, so there is one label per source emission. Because a
 * StateFlow never completes, collection runs until its coroutine is cancelled.
 */
package app.transactions.ui2

import app.payment.labelFor
import com.solsario.app.R
import com.solsario.app.features.transactions.fragments.PaymentOptionsFragment
import com.solsario.app.features.wallet.models.PaymentMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class PaymentMethodLabelFlow(private val source: StateFlow<PaymentMethod?>, private val fragment: PaymentOptionsFragment) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(PaymentMethodLabelCollector(collector, fragment))
    }

    private class PaymentMethodLabelCollector<T>(
        private val collector: FlowCollector<String>,
        private val fragment: PaymentOptionsFragment
    ) : FlowCollector<T> {
        /**
         * The type parameter is erased, so the value is cast to PaymentMethod?; a non-null value
         * of another type throws ClassCastException.
         */
        override suspend fun emit(value: T) {
            // Without a selected method the back label is shown instead
            val label: String = (value as PaymentMethod?)?.let {
                // Formats paymentOptionsSelectPaymentMethod with the method's own label from
                // labelFor; requireContext throws if the fragment has no context.
                fragment.getString(
                    R.string.paymentOptionsSelectPaymentMethod,
                    it.labelFor(fragment.requireContext())
                )
            } ?: fragment.getString(R.string.commonBackLabel)
            collector.emit(label)
        }
    }
}
