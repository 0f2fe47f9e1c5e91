/*
 * Click listener shared by two adapters: handlerId 0 casts owner to ContactAdapterDelegate and
 * args to Account, and any other id treats them as a PaymentMethodDelegateAdapter and an
 * ItemPaymentMethod.
 */
package app.contacts

import android.view.View
import app.transactions.composer.PaymentMethodDelegateAdapter
import app.transactions.items.ItemPaymentMethod
import app.ui.listitem.ViewBindingAdapter
import com.solsario.app.features.user.models.Account

internal class ContactsClickListener(
    private val owner: ViewBindingAdapter<*, *>,
    private val args: Any,
    private val handlerId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (handlerId) {
            0 -> (owner as ContactAdapterDelegate).onContactClick(args as Account)
            else -> (owner as PaymentMethodDelegateAdapter).onPaymentMethodClick(args as ItemPaymentMethod)
        }
    }
}
