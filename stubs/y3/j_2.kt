// Stand-in: minified name of androidx.compose.ui.unit.IntSize in its boxed form (packed value a), handed on to it.
package y3

import androidx.compose.ui.unit.IntSize

data class j_2(val a: Long) {
    override fun toString(): String = IntSize((a shr 32).toInt(), a.toInt()).toString()
}
