/*
 * Fills the summary-layout header of the recipients list with the item's header text and its
 * currency code.
 */
package app.transactions.composer

import android.view.LayoutInflater
import android.view.ViewGroup
import app.transactions.items.TransactionRecipientsHeaderListItem
import app.ui.listitem.ViewBindingAdapter
import app.databinding.SummaryBinding as ViewTransactionRecipientsHeaderListItemBinding

/**
 * Delegate for rendering the header item of the transactions recipients list.
 */
class RecipientsHeaderDelegate :
    ViewBindingAdapter<TransactionRecipientsHeaderListItem, ViewTransactionRecipientsHeaderListItemBinding>(
        TransactionRecipientsHeaderListItem::class,
        RecipientsHeaderInflater,
        false,
    ) {

    /**
     * Delegates to SummaryBinding.inflate, so this stateless singleton acts as the factory handed
     * to the superclass.
     */
    private object RecipientsHeaderInflater : (LayoutInflater, ViewGroup, Boolean) -> ViewTransactionRecipientsHeaderListItemBinding by ViewTransactionRecipientsHeaderListItemBinding::inflate

    /**
     * The item itself is the key, so key matching follows the header item's equals.
     */
    override fun TransactionRecipientsHeaderListItem.toKey() = this

    override fun ViewTransactionRecipientsHeaderListItemBinding.bindItem(item: TransactionRecipientsHeaderListItem) {

        userName.text = item.headerText
        // The view named total receives only the currency's code string, such as the code held in
        // item.currencyCode, and not an amount.
        total.text = item.currencyCode.code
    }
}
