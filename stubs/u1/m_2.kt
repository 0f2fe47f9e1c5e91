// Stand-in: minified name of Compose Material's ContentColorKt (a_5 = LocalContentColor; its value's a = the packed color), handed on to it.
package u1

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable

object m_2 {
    object a_5 {
        val current: PackedColor
            @Composable get() = PackedColor(LocalContentColor.current.value.toLong())
    }

    class PackedColor(@JvmField val a: Long)
}
