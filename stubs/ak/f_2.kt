// Stand-in: minified name of androidx.compose.ui.graphics.ColorKt (a = Color(...), u = luminance), handed on to it.
package ak

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import q2.c_2

object f_2 {
    /** Color(red, green, blue, alpha, colorSpace) as its packed value. */
    fun a(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: c_2): Long =
        Color(red, green, blue, alpha, colorSpace).value.toLong()

    /** Color(packed).luminance(). */
    fun u(color: Long): Float = Color(color.toULong()).luminance()
}
