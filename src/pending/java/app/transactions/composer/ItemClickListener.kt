package app.transactions.composer

import android.view.View
import app.transactions.items.PaymentMethod

/**
 * Forwards clicks to the adapter with the captured item. The clicked view is unused.
 */
class ItemClickListener(val adapter: PaymentMethodDelegateAdapter, val item: PaymentMethod): View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onPaymentMethodClick(item)
    }

}
