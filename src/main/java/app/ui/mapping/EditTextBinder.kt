/*
 * Binds one EditTextListItem onto a SingleEditBase edit text that may be bound again. Style, hint,
 * text, size, padding, input settings, a start icon and filters come from the item, and edits flow
 * back through item.onTextChanged. The watcher is stored in the view's R.id.textWatcher tag so the
 * next bind can detach it before adding its own. Focus and the keyboard are requested only when
 * focusEditText is true.
 */
package app.ui.mapping

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding.SingleEditBase
import app.listitems2.EditTextListItem
import app.ui.state.TypographyStyle
import com.solsario.app.R
import drawables.IconDrawables
import keyboard.focusAndShowKeyboard

fun SingleEditBase.bindEditText(item: EditTextListItem, focusEditText: Boolean) {
    val context = root.context
    val resources = context.resources
    // The standard dimen is used as the start icon's width and height, not as padding.
    val singleLineIconEndPadding = resources.getDimensionPixelSize(R.dimen.standard)
    editText.apply {
        applyTextStyle(TypographyStyle(item.style, this.context))
        hint = item.hint
        // The watcher an earlier bind left on this view comes off first, so no earlier item hears the text.
        removeTextChangedListener(getTag(R.id.textWatcher) as TextWatcher?)
        // Text is set before the new watcher is attached, so filling the view does not echo into
        // item.onTextChanged. A null text leaves the view's previous text in place.
        item.text?.let { text -> setText(text) }

        addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    item.onTextChanged(s.toString())
                }
            }.also { setTag(R.id.textWatcher, it) },
        )

        // Reassigning the mutated params makes the view apply the new width and height.
        layoutParams = layoutParams.apply {
            width = item.width
            height = item.height
        }

        resources.getDimensionPixelSize(item.horizontalPaddingRes).let {
            val verticalPadding = resources.getDimensionPixelSize(item.verticalPaddingRes)

            setPadding(
                it,
                verticalPadding,
                it,
                verticalPadding,
            )
        }

        imeOptions = item.imeOptions
        inputType = item.inputType
        isSingleLine = item.singleLine

        isEnabled = item.editable

        val startDrawable = item.drawableStart?.let { iconId ->
            IconDrawables.Loader.getDrawable(context, iconId)
        }
        // Bounds are required because setCompoundDrawables draws with the drawable's current
        // bounds rather than its intrinsic size.
        startDrawable?.setBounds(
            0,
            0,
            singleLineIconEndPadding,
            singleLineIconEndPadding,
        )

        //Option to configure drawable based on RTL or LTR layout respectively
        if (this.context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            setCompoundDrawables(null, null, startDrawable, null)
        } else {
            setCompoundDrawables(startDrawable, null, null, null)
        }
        // A null filter keeps whatever filters the view already had.
        item.inputFilter?.let { filters = arrayOf(it) }

        if (!focusEditText) return@apply
        this.focusAndShowKeyboard()
    }
}
