/*
 * Binds a styled text row: text, padding and margins taken from dimension resources, typography,
 * color, alignment, an optional background and tint, and an optional click on the root view. Each
 * value comes from one of the item's resource ids or fields and is resolved through the text
 * view's context.
 */
package app.listitems

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solsario.app.R
import app.databinding.TextBinding as ViewTextViewListItemBinding
import app.ui.listitem.ItemBindingAdapter as ViewBindingAdapter
import app.listitems2.TextViewListItem
import mapping.applyTextStyle
import app.ui.state.TypographyStyle
import text.TextAlignments

class TextItemDelegate : ViewBindingAdapter<ViewTextViewListItemBinding, TextViewListItem>(
    itemClass = TextViewListItem::class,
    inflateBinding = TextItemInflater,
    useDiffUtil = false,
) {

    override fun key(item: TextViewListItem): Any {
        return item
    }

    override fun bind(binding: ViewTextViewListItemBinding, item: TextViewListItem) {
        binding.textView.apply {
            val context = context
            setText(item.stringRes)
            val horizontalPadding = context.resources.getDimensionPixelOffset(item.horizontalPaddingRes)
            val verticalPadding = context.resources.getDimensionPixelOffset(item.verticalPaddingRes)
            setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
            val horizontalMargin = context.resources.getDimensionPixelOffset(item.horizontalMarginsRes)
            val verticalMargin = context.resources.getDimensionPixelOffset(item.verticalMarginsRes)
            // The cast needs MarginLayoutParams from the parent, otherwise it throws; a horizontal
            // margin of 12px sets both left and right to 12px.
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = horizontalMargin
                rightMargin = horizontalMargin
                topMargin = verticalMargin
                bottomMargin = verticalMargin
            }
            applyTextStyle(TypographyStyle(item.style, context))
            // With no colorRes, the text falls back to the secondary label color.
            setTextColor(context.getColor(item.colorRes ?: R.color.colorLabelSecondary))
            textAlignment = TextAlignments.toViewValue(item.textAlignment)
            // The background and its tint change only when their resources are given.
            item.backgroundRes?.let { setBackgroundResource(it) }
            item.backgroundTintRes?.let {
                backgroundTintList = ColorStateList.valueOf(context.getColor(it))
            }
            // When onClick exists, let returns Unit, which is non-null, so the elvis branch runs
            // only when onClick is null, and then it clears the root's listener.
            item.onClick?.let { onClick ->
                binding.root.setOnClickListener { onClick.invoke() }
            } ?: binding.root.setOnClickListener(null)
        }
    }

    companion object {
        private val TextItemInflater = { inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean ->
            ViewTextViewListItemBinding.inflate(inflater, parent, attach)
        }
    }
}
