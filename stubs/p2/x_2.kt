// Stand-in: minified name of androidx.compose.ui.graphics.Color in its boxed form (packed value a) with its static helpers, handed on to it.
package p2

import androidx.compose.ui.graphics.Color
import q2.c_2

class x_2(val a: Long) {
    companion object {
        /** Color.convert. */
        fun a(color: Long, colorSpace: c_2): Long = Color(color.toULong()).convert(colorSpace).value.toLong()

        /** Color.alpha. */
        fun d(color: Long): Float = Color(color.toULong()).alpha

        /** Color.blue. */
        fun e(color: Long): Float = Color(color.toULong()).blue

        /** Color.green. */
        fun g(color: Long): Float = Color(color.toULong()).green

        /** Color.red. */
        fun h(color: Long): Float = Color(color.toULong()).red
    }
}
