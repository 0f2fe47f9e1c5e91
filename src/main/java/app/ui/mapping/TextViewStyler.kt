/*
 * Applies a TypographyStyle to a TextView, using the sp size for textSize and the pixel size for
 * line height.
 */
package app.ui.mapping

import android.widget.TextView
import app.ui.state.TypographyStyle
import widget.TextViewUtils

fun TextView.applyTextStyle(style: TypographyStyle) {
    typeface = style.resolveTypeface()
    textSize = style.resolveTextSizeSp()
    TextViewUtils.setLineHeight(this, style.resolveTextSizePx())
}
