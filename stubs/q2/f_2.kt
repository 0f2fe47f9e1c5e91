// Stand-in: minified name of androidx.compose.ui.graphics.colorspace.ColorSpaces, handed on to it.
package q2

import androidx.compose.ui.graphics.colorspace.ColorSpaces

object f_2 {
    /** ColorSpaces.CieXyz. */
    val q: c_2 get() = ColorSpaces.CieXyz
}
