/*
 * Fills the two-button footer of the recipients list: the left button shows the formatted total
 * amount and the right button shows the item's text.
 */
package app.transactions.composer

import android.view.LayoutInflater
import android.view.ViewGroup
import app.transactions.items.TransactionRecipientsFooterListItem
import app.ui.listitem.ViewBindingAdapter
import app.databinding.TwoButtonBinding as ViewTransactionRecipientsFooterListItemBinding

/**
 * Delegate for rendering the footer item of the transaction recipients list.
 */
class RecipientsFooterDelegate : ViewBindingAdapter<TransactionRecipientsFooterListItem, ViewTransactionRecipientsFooterListItemBinding>(
    TransactionRecipientsFooterListItem::class,
    RecipientsFooterInflater,
    false,
) {

    /**
     * Delegates to TwoButtonBinding.inflate, so this singleton holds no state and acts as the
     * binding factory.
     */
    private object RecipientsFooterInflater : (LayoutInflater, ViewGroup, Boolean) -> ViewTransactionRecipientsFooterListItemBinding by ViewTransactionRecipientsFooterListItemBinding::inflate

    /**
     * The whole item is its own key, so two footer items count as the same row only when their
     * equals says so.
     */
    override fun TransactionRecipientsFooterListItem.toKey() = this

    override fun ViewTransactionRecipientsFooterListItemBinding.bindItem(item: TransactionRecipientsFooterListItem) {

        rightButton.text = item.text
        // The total goes on the left button as Money.string() output, while the right button
        // carries the label text.
        leftButton.text = item.totalAmount.string()
    }
}
