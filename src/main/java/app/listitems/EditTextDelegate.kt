/*
 * Binds an EditTextListItem to its inflated binding through bindEditText, passing along a one-shot
 * animation flag held on the delegate.
 */
package app.listitems

import app.listitems2.EditTextListItem
import app.ui.listitem.ViewBindingAdapter
import app.ui.mapping.bindEditText
import app.databinding.SingleEditBase as ViewEdittextListItemBinding

internal class EditTextDelegate : ViewBindingAdapter<EditTextListItem, ViewEdittextListItemBinding>(
    EditTextListItem::class,
    { inflater, parent, shouldAttachToParent -> ViewEdittextListItemBinding.inflate(inflater, parent, shouldAttachToParent) },
    false
) {

    var shouldAnimate = false

    override fun EditTextListItem.itemKey(): Any {
        return this
    }

    override fun ViewEdittextListItemBinding.bind(item: EditTextListItem) {
        // The flag is read and then reset before binding, so setting shouldAnimate to true
        // animates only the next bind; later binds get false until it is set again.
        val shouldAnimate = this@EditTextDelegate.shouldAnimate
        this@EditTextDelegate.shouldAnimate = false
        bindEditText(item, shouldAnimate)
    }
}
