/*
 * Exposes app.ui.mapping's applyTextStyle on TextView under this package's name.
 */
package mapping

import android.widget.TextView
import app.ui.state.TypographyStyle
import app.ui.mapping.applyTextStyle as applyStyle

fun TextView.applyTextStyle(style: TypographyStyle) = applyStyle(style)
