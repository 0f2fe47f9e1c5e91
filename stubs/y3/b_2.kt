// Stand-in: minified name of androidx.compose.ui.unit's Constraints(...) with defaults (mask bits: 2 maxWidth,
// 8 maxHeight left at Infinity), handed on to it.
package y3

import androidx.compose.ui.unit.Constraints

object b_2 {
    @JvmStatic
    fun b(maxWidth: Int, maxHeight: Int, mask: Int): Constraints = Constraints(
        maxWidth = if (mask and 2 != 0) Constraints.Infinity else maxWidth,
        maxHeight = if (mask and 8 != 0) Constraints.Infinity else maxHeight,
    )
}
