/*
 * Text view that applies the Caption typography style once construction reaches init, after the
 * AppCompatTextView constructor has read XML attributes.
 */
package com.solsario.app.styles.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.mapping.applyTextStyle
import app.ui.state.TypographyStyle

class B3 @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    init {
        applyTextStyle { TypographyStyle.Caption(context) }
    }
}
