/*
 * A text view that applies typography style 2 on creation, except in edit mode, where layout
 * previews render it without that style.
 */
package com.solsario.app.styles.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import mapping.applyTextStyle
import app.ui.state.TypographyStyle

class H1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        if (!isInEditMode) {
            applyTextStyle(TypographyStyle(2, context))
        }
    }
}
