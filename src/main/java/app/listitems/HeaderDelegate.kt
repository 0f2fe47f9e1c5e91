/*
 * Binds a HeaderListItem onto the header row. Each bind resets the image button, date, avatar
 * size, header drawable and the text rows from the item. The description-with-action row calls a
 * tap callback given to the constructor, while the image button calls the item's own
 * imageButtonTap. Empty strings hide their text views through setTextOrHide.
 */
package app.listitems

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.listitems2.HeaderListItem
import app.ui.listitem.ViewBindingAdapter
import com.solsario.app.R
import app.databinding.AvatarBindingBase2 as ViewHeaderListItemBinding

// The binding's fields for view_header_list_item's views (see ContactItemBinding): nameText is
// imageButton, iconView date, imageView header, titleText subHeader, subtitleText
// descriptionWithAction, labelView description.

internal class HeaderDelegate(
    private val onDescriptionTextTap : () -> Unit = {},
) : ViewBindingAdapter<HeaderListItem, ViewHeaderListItemBinding>(
    HeaderListItem::class,
    { inflater, parent, shouldAttachToParent -> ViewHeaderListItemBinding.inflate(inflater, parent, shouldAttachToParent) },
    false
) {
    // Passed to the avatar's setDebugInfo as a suffix of its debug label.
    private val debugTag = "ContactDetailFragment"
    override fun HeaderListItem.itemKey(): Any {
        return this
    }

    override fun ViewHeaderListItemBinding.bind(item: HeaderListItem) {
        val context = root.context
        // The trailing Unit makes the lambda return Unit whatever imageButtonTap() returns.
        val clickHandler = {
            item.imageButtonTap()
            Unit
        }
        nameText.setOnClickListener { clickHandler() }
        iconView.apply {
            visibility = if (item.date.isNotEmpty()) View.VISIBLE else View.GONE
            text = item.date
        }
        when (val imageButtonIcon = item.imageButtonIcon) {
            // INVISIBLE rather than GONE keeps the button's space, so the rest of the row does not
            // shift when an item has no icon.
            null -> nameText.visibility = View.INVISIBLE
            else -> {
                nameText.visibility=View.VISIBLE
                nameText.setImageDrawable(ContextCompat.getDrawable(context, imageButtonIcon)
                )
            }
        }
        avatar.apply{
            setEntity(item.avatarDisplayable)
            // The avatar becomes a square of logoSizePx on both sides; e.g. 120 gives a 120 by 120
            // pixel view.
            layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                this.height = item.logoSizePx
                this.width = item.logoSizePx
            }
            setDebugInfo("HeaderDelegateAdapter:$debugTag")

        }

        imageView.apply {
            setTextOrHide(item.headerText)
            setTextColor(context.getColor(item.headerTextColorRes))
            // Clearing the drawables and padding first stops a reused view from keeping the end
            // icon of an earlier item when this item has no headerEndDrawableRes.
            setCompoundDrawablesRelative(null, null, null, null)
            compoundDrawablePadding = 0
            item.headerEndDrawableRes?.let { res ->
                setCompoundDrawablesRelative(null, null, ContextCompat.getDrawable(context, res)?.apply {
                    setTint(context.getColor(item.headerTextColorRes))
                    setBounds(
                        0, 0,
                        context.resources.getDimensionPixelSize(R.dimen.avatarSmall),
                        context.resources.getDimensionPixelSize(R.dimen.avatarSmall)
                    )
                }, null)
                compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.tiny)
            }
        }
        titleText.setTextOrHide(item.subHeaderText).also {
            titleText.setTextColor(context.getColor(item.subHeaderTextColorRes))
        }
        subtitleText.apply {
            setTextOrHide(item.descriptionWithActionText)
            setTextColor(context.getColor(item.descriptionWithActionTextColorRes))
            // This calls the constructor's onDescriptionTextTap, not a callback from the item, so
            // every header bound by this delegate shares the same action.
            setOnClickListener {
                onDescriptionTextTap.invoke()
            }
        }
        labelView.apply {
            setTextOrHide(item.descriptionText)
        }
    }

    private companion object {
        /**
         * An empty string sets the view to GONE, removing its space, and still assigns the empty
         * text.
         */
        fun AppCompatTextView.setTextOrHide(textOrEmpty: String) {
            val hasText = textOrEmpty.isNotEmpty()
            visibility = if (hasText) View.VISIBLE else View.GONE
            text = textOrEmpty
        }
    }
}
