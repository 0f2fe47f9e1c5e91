/*
 * Binds an empty spacer whose width and height come from the item's dimension resources, resolved
 * again on every bind.
 */
package app.listitems

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SpaceBindingBase as ViewSpacerListItemBinding
import app.ui.listitem.ItemBindingAdapter as ViewBindingAdapter
import app.listitems2.SpacerListItem

class SpacerItemDelegate : ViewBindingAdapter<ViewSpacerListItemBinding, SpacerListItem>(
    itemClass = SpacerListItem::class,
    inflateBinding = SpacerItemInflater,
    useDiffUtil = false,
) {

    override fun key(item: SpacerListItem): Any {
        return item
    }

    override fun bind(binding: ViewSpacerListItemBinding, item: SpacerListItem) {
        val layoutParams = binding.spacer.layoutParams
        binding.spacer.layoutParams = layoutParams.apply {
            // getDimensionPixelOffset truncates to whole pixels, so 4.6px becomes 4px; assigning
            // the layout params back makes the view lay out with the new size.
            width = binding.root.context.resources.getDimensionPixelOffset(item.widthRes)
            height = binding.root.context.resources.getDimensionPixelOffset(item.heightRes)
        }
    }

    companion object {
        private val SpacerItemInflater = { inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean ->
            ViewSpacerListItemBinding.inflate(inflater, parent, attach)
        }
    }
}
