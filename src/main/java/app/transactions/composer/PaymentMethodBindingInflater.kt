/*
 * Singleton inflater that inflates the payment method option layout through data binding. The
 * result is typed as ActionItemBaseBinding under a local alias.
 */
package app.transactions.composer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solsario.app.R
import app.databinding.ActionItemBaseBinding as PaymentOptionItemPaymentMethodBinding

object PaymentMethodBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> PaymentOptionItemPaymentMethodBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): PaymentOptionItemPaymentMethodBinding {
        // DataBindingUtil casts the generated binding to the requested type, so the layout and the
        // aliased binding class must match.
        return DataBindingUtil.inflate<PaymentOptionItemPaymentMethodBinding>(
            inflater,
            R.layout.payment_option_item_payment_method,
            parent,
            attachToParent,
        )
    }
}
