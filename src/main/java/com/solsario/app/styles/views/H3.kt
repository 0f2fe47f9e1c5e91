/*
 * A text view that applies typography style 4 on creation, with no edit-mode check, so the style
 * also runs in layout previews.
 */
package com.solsario.app.styles.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import mapping.applyTextStyle
import app.ui.state.TypographyStyle

class H3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        applyTextStyle(TypographyStyle(4, context))
    }
}
