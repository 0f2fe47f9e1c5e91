/*
 * Renders the add-new-card row in the payment options list. DefaultValue items are inflated by
 * AddNewCardBindingInflater, and each bind attaches a fresh click listener that holds this
 * delegate.
 */
package app.transactions.composer

import app.transactions.items.DefaultValue
import app.ui.listitem.ViewBindingAdapter
import app.databinding.PaymentOptionItemAddNewCardBinding
import com.solsario.app.features.transactions.fragments.PaymentOptionsRefreshAction

class AddNewCardItemDelegate(adapter: PaymentOptionsRefreshAction) : ViewBindingAdapter<DefaultValue, PaymentOptionItemAddNewCardBinding>(
    DefaultValue::class,
    AddNewCardBindingInflater,
    false,
) {
    /**
     * The refresh action passed in is stored directly as the click callback, so it must itself be
     * a () -> Unit.
     */
    val onAddNewCardClick: () -> Unit = adapter

    /**
     * Every DefaultValue item maps to one shared key, the class object, so the list treats them
     * all as one row.
     */
    override fun DefaultValue.toKey(): Any = DefaultValue::class

    override fun PaymentOptionItemAddNewCardBinding.bind(item: DefaultValue) {
        addNewCard.setOnClickListener(
            AddNewCardClickListener(this@AddNewCardItemDelegate),
        )
    }
}
