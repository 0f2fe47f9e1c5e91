/*
 * Binds TransactionRecipientsRecipientListItem rows to the recipient list item binding. The views
 * are inflated by a private object that delegates to the generated inflate function.
 */
package app.transactions.composer

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listitem.ViewBindingAdapter
import bindings.RecipientListItemBinding as ViewTransactionRecipientsRecipientListItemBinding
import com.solsario.app.features.transactions.models.TransactionRecipientsRecipientListItem

/**
 * List item adapter for a transaction recipients list item, showing the recipient's name and amount.
 */
class RecipientDelegate: ViewBindingAdapter<TransactionRecipientsRecipientListItem, ViewTransactionRecipientsRecipientListItemBinding>(
    TransactionRecipientsRecipientListItem::class,
    RecipientInflater,
    false,
) {

    /**
     * Delegates invoke to the binding's generated inflate, so the stateless singleton itself
     * serves as the factory passed to the superclass constructor.
     */
    private object RecipientInflater : (LayoutInflater, ViewGroup, Boolean) -> ViewTransactionRecipientsRecipientListItemBinding by ViewTransactionRecipientsRecipientListItemBinding::inflate

    /**
     * Rows are keyed by full name alone, so two recipients with the same full name produce equal
     * keys.
     */
    override fun TransactionRecipientsRecipientListItem.toKey() = fullName

    override fun ViewTransactionRecipientsRecipientListItemBinding.bindItem(item: TransactionRecipientsRecipientListItem) {

        name.text = item.fullName
        // The amount is rendered through Money.string(), the same formatting the recipients footer
        // uses for its total.
        amount.text = item.amount.string()
    }
}
