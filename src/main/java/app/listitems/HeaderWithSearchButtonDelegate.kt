/*
 * Binds a HeaderWithSearchButtonListItem into a row with a title, an optional caption, a search
 * button and a numeric badge. The search button's tap invokes the item's searchButtonTap.
 */
package app.listitems

import android.view.View
import app.animation.AnimationSpeed
import app.extensions.setOnTapListener
import app.listitems2.HeaderWithSearchButtonListItem
import app.ui.listitem.ViewBindingAdapter
import com.solsario.app.R
import app.databinding.ImageRowBinding as ViewHeaderWithSearchButtonListItemBinding

internal class HeaderWithSearchButtonDelegate : ViewBindingAdapter<HeaderWithSearchButtonListItem, ViewHeaderWithSearchButtonListItemBinding>(
    HeaderWithSearchButtonListItem::class,
    { inflater, parent, shouldAttachToParent -> ViewHeaderWithSearchButtonListItemBinding.inflate(inflater, parent, shouldAttachToParent) },
    false
) {
    override fun HeaderWithSearchButtonListItem.itemKey(): Any {
        // Keyed by the header text alone, so two items with the same header count as the same row.
        return headerText
    }

    override fun ViewHeaderWithSearchButtonListItemBinding.bind(item: HeaderWithSearchButtonListItem) {
        // Only the vertical padding becomes the small dimension; the left and right padding stay
        // as inflated.
        val padding = root.context.resources.getDimensionPixelSize(R.dimen.small)
        root.setPadding(
            root.paddingLeft,
            padding,
            root.paddingRight,
            padding
        )
        titleText.apply {
            text = item.headerText
        }

        captionText.apply {
            text = item.subHeaderText
            visibility = if (item.subHeaderText.isNotEmpty()) View.VISIBLE else View.GONE
        }

        val visibilityState = if (item.showSearchButton) View.VISIBLE else View.GONE
        imageView.apply {
            visibility = visibilityState
        }
        bodyText.apply {
            text = item.badgeCount.toString()
            // A count of 0 or less hides the badge; e.g. 3 shows the text "3".
            visibility = if (item.badgeCount > 0) View.VISIBLE else View.GONE
        }

        imageView.setOnTapListener(AnimationSpeed.MEDIUM) {
            item.searchButtonTap.invoke()
        }
    }
}
