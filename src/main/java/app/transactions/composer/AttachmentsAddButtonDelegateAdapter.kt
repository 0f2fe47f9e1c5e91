/*
 * Delegate adapter for the single add-attachment tile. It binds no item data and only wires a root
 * click listener that hands the clicked view to onAddButtonClick.
 */
package app.transactions.composer

import android.view.View
import app.transactions.items.AddAttachmentItem
import app.ui.listitem.BindingDelegateAdapter as ViewBindingAdapter
import app.databinding.RecyclerViewBindingBase as ViewTransactionComposerAttachmentsAddButtonListItemBinding

class AttachmentsAddButtonDelegateAdapter(
    private val onAddButtonClick: (View) -> Unit
) : ViewBindingAdapter<AddAttachmentItem, ViewTransactionComposerAttachmentsAddButtonListItemBinding>(
    AddAttachmentItem::class,
    AttachmentsAddButtonInflater,
    false
) {
    override fun bindItem(binding: ViewTransactionComposerAttachmentsAddButtonListItemBinding, item: AddAttachmentItem) {}

    override fun bindListeners(
        binding: ViewTransactionComposerAttachmentsAddButtonListItemBinding
    ) {
        binding.root.setOnClickListener {
            onAddButtonClick(it)
        }
    }

    /**
     * The AddAttachmentItem object is its own key, so every such item shares one key;
     * AttachmentsDelegateAdapter inserts at most one.
     */
    override fun toKey(item: AddAttachmentItem) = AddAttachmentItem
}
