package app.listitems

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.listitems2.HeaderListItem
import app.ui.listitem.ViewBindingAdapter
import com.solsario.app.R
import app.databinding.AvatarBindingBase2 as ViewHeaderListItemBinding

internal class HeaderDelegate(
    private val onDescriptionTextTap : () -> Unit = {},
) : ViewBindingAdapter<HeaderListItem, ViewHeaderListItemBinding>(
    HeaderListItem::class,
    { inflater, parent, shouldAttachToParent -> ViewHeaderListItemBinding.inflate(inflater, parent, shouldAttachToParent) },
    false
) {
    // This is a fixed label used only for the avatar's setDebugInfo.
    private val debugTag = "ContactDetailFragment"
    override fun HeaderListItem.itemKey(): Any {
        return this
    }

    override fun ViewHeaderListItemBinding.bind(item: HeaderListItem) {
        val context = root.context
        // The trailing Unit makes the lambda return Unit whatever onClick() returns. A null
        // clickHandler makes taps do nothing.
        val clickHandler = {
            item.clickHandler?.onClick()
            Unit
        }
        imageView.setOnClickListener { clickHandler() }
        date.apply {
            // An empty date hides the view with GONE, collapsing its space.
            visibility = if (item.date.isNotEmpty()) View.VISIBLE else View.GONE
            text = item.date
        }
        when (val imageButtonIcon = item.imageButtonIcon) {
            // INVISIBLE rather than GONE keeps the image's space in the layout when there is no
            // icon.
            null -> imageView.visibility = View.INVISIBLE
            else -> {
                imageView.visibility=View.VISIBLE
                imageView.setImageDrawable(ContextCompat.getDrawable(context, imageButtonIcon)
                )
            }
        }
        avatar.apply{
            setEntity(item.avatarDisplayable)
            // The cast assumes layoutParams is already set. For example, a logoSizePx of 96 gives
            // a 96×96 avatar.
            layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                this.height = item.logoSizePx
                this.width = item.logoSizePx
            }
            setDebugInfo("HeaderDelegateAdapter:$debugTag")

        }

        header.apply {
            setTextOrHide(item.headerText)
            setTextColor(context.getColor(item.headerTextColorRes))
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
        subHeader.setTextOrHide(item.subHeaderText).also {
            subHeader.setTextColor(context.getColor(item.subHeaderTextColorRes))
        }
        descriptionWithAction.apply {
            setTextOrHide(item.descriptionWithActionText)
            setTextColor(context.getColor(item.descriptionWithActionTextColorRes))
            // Every description tap calls the delegate-wide onDescriptionTextTap, not a per-item
            // callback.
            setOnClickListener {
                onDescriptionTextTap.invoke()
            }
        }
        description.apply {
            setTextOrHide(item.descriptionText)
        }
    }

    private companion object {
        /**
         * An empty string hides the view with GONE, and any other text shows it.
         */
        fun AppCompatTextView.setTextOrHide(textOrEmpty: String) {
            val hasText = textOrEmpty.isNotEmpty()
            visibility = if (hasText) View.VISIBLE else View.GONE
            text = textOrEmpty
        }
    }
}
