/*
 * Applies a style supplied by a function, which is called once, right away.
 */
package app.ui.mapping

import android.widget.TextView
import app.ui.state.TypographyStyle

fun TextView.applyTextStyle(style: () -> TypographyStyle) = applyTextStyle(style())
