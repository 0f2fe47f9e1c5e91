/*
 * Implements the three-argument inflater function type as a singleton, so a list delegate can
 * inflate the add-new-card payment option layout through data binding. The parent and attach flag
 * are passed straight through to DataBindingUtil.
 */
package app.transactions.composer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solsario.app.R
import app.databinding.PaymentOptionItemAddNewCardBinding

object AddNewCardBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> PaymentOptionItemAddNewCardBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): PaymentOptionItemAddNewCardBinding {
        return DataBindingUtil.inflate<PaymentOptionItemAddNewCardBinding>(
            inflater,
            R.layout.payment_option_item_add_new_card,
            parent,
            attachToParent,
        )
    }
}
