// Stand-in: minified name of Compose's FontWeight (d = W600, the first bold weight), handed on to it.
package p3

import androidx.compose.ui.text.font.FontWeight

class z_2(val fontWeight: FontWeight) : Comparable<z_2> {
    override fun compareTo(other: z_2): Int = fontWeight.compareTo(other.fontWeight)

    companion object {
        @JvmField val d = z_2(FontWeight.W600)
    }
}
