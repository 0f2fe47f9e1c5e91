/*
 * Forwards a click on a payment method row to the adapter, along with the item captured at
 * construction.
 */
package app.transactions.composer

import android.view.View
import app.transactions.items.ItemPaymentMethod

class ItemClickListener(val adapter: PaymentMethodDelegateAdapter, val item: ItemPaymentMethod): View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onPaymentMethodClick(item)
    }

}
