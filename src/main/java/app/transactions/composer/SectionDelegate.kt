/*
 * Binds TransactionsSectionHeader items into the section layout, putting the title and the
 * formatted summary into its two text views.
 */
package app.transactions.composer

import android.view.LayoutInflater
import android.view.ViewGroup
import app.transactions.items.TransactionsSectionHeader
import app.ui.listitem.ViewBindingAdapter
import bindings.TransactionSectionBinding as ViewTransactionSectionListItemBinding

class SectionDelegate : ViewBindingAdapter<TransactionsSectionHeader, ViewTransactionSectionListItemBinding>(
    TransactionsSectionHeader::class,
    SectionInflater,
    false,
) {

    private object SectionInflater : (LayoutInflater, ViewGroup, Boolean) -> ViewTransactionSectionListItemBinding by ViewTransactionSectionListItemBinding::inflate

    /**
     * The header object itself serves as its key.
     */
    override fun TransactionsSectionHeader.toKey() = this

    override fun ViewTransactionSectionListItemBinding.bindItem(item: TransactionsSectionHeader) {

        // amountView receives the title, and labelView receives the summary text produced by
        // formatted().
        amountView.text = item.title
        labelView.text = item.summary.formatted()
    }
}
