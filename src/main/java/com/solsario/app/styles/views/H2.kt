/*
 * A text view that applies typography style 3 on creation, including in edit mode, since no
 * preview check guards the call.
 */
package com.solsario.app.styles.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import mapping.applyTextStyle
import app.ui.state.TypographyStyle

class H2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        applyTextStyle(TypographyStyle(3, context))
    }
}
