/*
 * Binds an image card for one item. bind copies the item's pixel size onto both the image and its
 * card, and sets the image's width limits, the corner radius and equal margins on all sides. It
 * then wires or disables a click that reports the item's uri, and finally passes the image view
 * and the item to loadImage.
 */
package app.listitems

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.CardImageBaseBinding as ViewImageviewListItemBinding
import extensions.loadImage
import app.ui.listitem.ItemBindingAdapter as ViewBindingAdapter
import app.listitems2.ImageViewListItem

class ImageItemDelegate(
    val onImageClick: ((Uri) -> Unit)?
) : ViewBindingAdapter<ViewImageviewListItemBinding, ImageViewListItem>(
    itemClass = ImageViewListItem::class,
    inflateBinding = ImageItemInflater,
    useDiffUtil = false,
) {

    /**
     * Items with the same uri give equal keys, whatever their sizes.
     */
    override fun key(item: ImageViewListItem): Any {
        return item.uri
    }

    override fun bind(binding: ViewImageviewListItemBinding, item: ImageViewListItem) {
        binding.apply {
            imageView.layoutParams = imageView.layoutParams.apply {
                width = item.width
                height = item.height
            }
            cardView.layoutParams = cardView.layoutParams.apply {
                width = item.width
                height = item.height
            }
            imageView.minimumWidth = item.minWidthPx
            imageView.maxWidth = item.maxWidthPx
            // Both branches set the click state, so a binding reused for another item does not
            // keep the last listener; setOnClickListener also makes the card clickable again.
            if (onImageClick == null) {
                cardView.setOnClickListener(null)
                cardView.isClickable = false
                cardView.isEnabled = false
            } else {
                cardView.isEnabled = true
                cardView.setOnClickListener { onImageClick.invoke(item.uri) }
            }
            cardView.radius = item.cornerRadiusPx.toFloat()
            val contentPadding = imageView.resources.getDimensionPixelSize(item.contentPaddingRes)
            // The cast needs MarginLayoutParams from the card's parent, otherwise it throws; a
            // padding resource of 8px gives 8px on each side.
            cardView.layoutParams = (cardView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(contentPadding, contentPadding, contentPadding, contentPadding)
            }
            loadImage(
                target = imageView,
                req = item,
                context = imageView.context,
            )
        }
    }

    companion object {
        private val ImageItemInflater = { inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean ->
            ViewImageviewListItemBinding.inflate(inflater, parent, attach)
        }
    }
}
