/*
 * Fills the error row's caption and title text from an ErrorListItem, falling back to the default
 * error strings where the item leaves them null.
 */
package app.listitems

import app.listitems2.ErrorListItem
import app.ui.listitem.ViewBindingAdapter
import com.solsario.app.R
import app.databinding.TitledButtonBindingBase as ViewErrorListItemBinding

internal class ErrorDelegate : ViewBindingAdapter<ErrorListItem, ViewErrorListItemBinding>(
    ErrorListItem::class,
    { inflater, parent, shouldAttachToParent -> ViewErrorListItemBinding.inflate(inflater, parent, shouldAttachToParent) },
    true
) {
    // The key is the message text, else the resource id, else a new Any(); a new object equals no
    // other key, so an item with neither value never matches an earlier row.
    override fun ErrorListItem.itemKey(): Any {
        return message
            ?: messageRes
            ?: Any()
    }

    override fun ViewErrorListItemBinding.bind(item: ErrorListItem) {
        val context = titleView.context
        captionView.text = item.title ?: context.getString(R.string.listsDefaultErrorHeader)
        val messageRes = item.messageRes
        // A message resource takes priority over the plain message; the default message appears
        // only when both are null.
        if (messageRes == null) {
            titleView.text = item.message ?: context.getString(R.string.listsDefaultErrorMessage)
        } else {
            titleView.text = context.getString(messageRes)
        }
    }
}
