/*
 * Binds an empty-state item: a square logo, a header and a message. An action button appears only
 * when the item has button text, and its tap is forwarded through NoResultsClickAction to the
 * item.
 */
package app.listitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import animation.AnimationSpeed
import app.databinding.ViewNoResultsListItemBinding
import app.extensions.setOnTapListener
import app.ui.listitem.ItemBindingAdapter as ViewBindingAdapter
import app.listitems2.NoResultsListItem

class NoResultsItemDelegate : ViewBindingAdapter<ViewNoResultsListItemBinding, NoResultsListItem>(
    itemClass = NoResultsListItem::class,
    inflateBinding = NoResultsItemInflater,
    useDiffUtil = true,
) {

    override fun key(item: NoResultsListItem): Any {
        return item
    }

    override fun bind(binding: ViewNoResultsListItemBinding, item: NoResultsListItem) {
        binding.logoView.let { view ->
            view.setImageResource(item.logoResource)
            // Width and height both take logoSizePx, so the logo is always square, for example
            // 96px by 96px.
            view.layoutParams = view.layoutParams.apply {
                height = item.logoSizePx
                width = item.logoSizePx
            }
        }
        binding.headerView.text = item.header
        binding.messageView.text = item.message
        val actionButtonText = item.actionButtonText
        // Blank includes whitespace, so a button text of "  " hides the button just as an empty
        // string does.
        if (actionButtonText.isBlank()) {
            binding.button.visibility = View.GONE
        } else {
            binding.button.apply {
                visibility = View.VISIBLE
                text = actionButtonText
                // The tap handler is replaced on every bind, so it targets the item bound last.
                setOnTapListener(
                    accelerated = AnimationSpeed.MEDIUM,
                    block = NoResultsClickAction(item)
                )
            }
        }
    }

    companion object {
        private val NoResultsItemInflater = { inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean ->
            ViewNoResultsListItemBinding.inflate(inflater, parent, attach)
        }
    }
}
