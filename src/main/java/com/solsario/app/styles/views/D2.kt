/*
 * An edit text on the platform edit-text style that takes its typeface and sp size from typography
 * style 1, and on API 28 and later also its line height in pixels.
 */
package com.solsario.app.styles.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.ui.state.TypographyStyle

class D2(context: Context, attrs: AttributeSet?) :
    AppCompatEditText(context, attrs, android.R.attr.editTextStyle) {
    init {
        val style = TypographyStyle(1, context)
        setTypeface(style.resolveTypeface())
        textSize = style.resolveTextSizeSp()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lineHeight = style.resolveTextSizePx()
        }
    }
}
