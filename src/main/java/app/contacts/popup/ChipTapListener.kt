/*
 * Handles a tap on a recipient chip by marking the chip selected and showing a Remove popup just
 * below it. The popup's label is built in code and measured so it can be centred under the chip.
 * The label gets a RemoveChipListener, which drops this chip's account from the recipients and
 * then dismisses the popup. A dismissal from any cause runs ChipHighlight through
 * PopupDismissListener.
 */
package app.contacts.popup

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import app.contacts.items.UserChipListItem
import app.databinding.AvatarBindingBase
import app.extensions.hideKeyboard
import com.solsario.app.R
import com.solsario.app.features.contacts.views.ContactsHeaderWithSearchField
import com.solsario.app.styles.views.H4

internal class ChipTapListener(
    private val binding: AvatarBindingBase,
    private val header: ContactsHeaderWithSearchField,
    private val userChip: UserChipListItem
) : View.OnClickListener {

    override fun onClick(
        view: View
    ) {
        // Selection marks the chip while the popup is open; ChipHighlight is passed below as the
        // dismiss callback.
        binding.root.isSelected = true

        val chipHighlight = ChipHighlight(
            avatar = binding
        )

        val removeTextColor = header.context.getColor(R.color.colorLabelOnTintPrimary)

        val removeText = H4(
            header.context
        ).apply {
            val padding = resources.getDimensionPixelSize(R.dimen.mini)
            setPadding(padding, padding, padding, padding)

            gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
            setTextColor(removeTextColor)
            setText(R.string.commonRemove)
            setBackgroundResource(R.drawable.background_color_background_primary_radius_full)
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.colorBackgroundCta
                )
            )
        }

        // getDrawable may return null, and then the label shows with no start icon.
        val closeIcon = ContextCompat.getDrawable(
            removeText.context,
            R.drawable.ic_close
        )?.also { icon ->
            icon.setTint(removeTextColor)
        }

        removeText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            /* start = */ closeIcon,
            /* top = */ null,
            /* end = */ null,
            /* bottom = */ null
        )
        removeText.compoundDrawablePadding = removeText.resources
            .getDimensionPixelSize(R.dimen.tiny)
        // Hides the keyboard tied to the tapped view before the popup appears.
        header.context.hideKeyboard(view)
        val popupWindow = PopupWindow(
            /* contentView = */ removeText,
            /* width = */ ViewGroup.LayoutParams.WRAP_CONTENT,
            /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            isOutsideTouchable = true
            // Focusable together with outside-touchable lets a touch outside the popup or the back
            // key dismiss it, which fires the dismiss listener.
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setOnDismissListener(
                PopupDismissListener(
                    onDismiss = chipHighlight
                )
            )
        }
        // UNSPECIFIED measurement gives a measuredWidth before the popup lays the view out; for
        // example, a 200 px chip and a 120 px label give an xOffset of 40, and a label wider than
        // the chip gives a negative offset.
        removeText.measure(
            /* widthMeasureSpec = */ View.MeasureSpec.UNSPECIFIED,
            /* heightMeasureSpec = */ View.MeasureSpec.UNSPECIFIED
        )
        // Attached after the popup exists because the listener has to dismiss that popup once the
        // chip is removed.
        removeText.setOnClickListener(
            RemoveChipListener(
                header = header,
                userChip = userChip,
                popup = popupWindow
            )
        )

        // Centre the popup horizontally under the tapped chip
        val xOffset = (view.width - removeText.measuredWidth) / 2
        // Small vertical gap between the chip's bottom edge and the popup.
        val yOffset = header.resources.getDimensionPixelSize(R.dimen.micro)

        popupWindow.showAsDropDown(
            /* anchor = */ view,
            /* xoff = */ xOffset,
            /* yoff = */ yOffset,
            /* gravity = */ Gravity.CENTER_HORIZONTAL
        )
    }
}
