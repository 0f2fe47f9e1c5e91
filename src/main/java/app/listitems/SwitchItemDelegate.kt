/*
 * Binds a labelled switch to an item. It sets the label and the checked state without notifying
 * the item, then listens for later changes through SwitchCheckedListener.
 */
package app.listitems

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SwitchBindingBase as ViewSwitchListItemBinding
import app.ui.listitem.ItemBindingAdapter as ViewBindingAdapter
import app.listitems2.SwitchListItem

class SwitchItemDelegate : ViewBindingAdapter<ViewSwitchListItemBinding, SwitchListItem>(
    itemClass = SwitchListItem::class,
    inflateBinding = SwitchItemInflater,
    useDiffUtil = false,
) {

    override fun key(item: SwitchListItem): Any {
        // Items with a label resource are keyed by that id; items without one fall back to the
        // item itself.
        return item.stringResId ?: item
    }

    override fun bind(binding: ViewSwitchListItemBinding, item: SwitchListItem) {
        binding.switchView.apply {
            text = item.stringResId?.let { context.getString(it) }
            // fire the listener only when the switch is changed manually by the user
            setOnCheckedChangeListener(null)
            isChecked = item.checked
            // A new listener on each bind makes later changes report to the item just bound.
            setOnCheckedChangeListener(SwitchCheckedListener(item))
        }
    }

    companion object {
        private val SwitchItemInflater = { inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean ->
            ViewSwitchListItemBinding.inflate(inflater, parent, attach)
        }
    }
}
