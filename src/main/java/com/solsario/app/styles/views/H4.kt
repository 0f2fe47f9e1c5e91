/*
 * An open text view that applies typography style 5 on creation; attrs defaults to null, so it can
 * also be built in code from a context alone.
 */
package com.solsario.app.styles.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import mapping.applyTextStyle
import app.ui.state.TypographyStyle

open class H4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        applyTextStyle(TypographyStyle(5, context))
    }
}
