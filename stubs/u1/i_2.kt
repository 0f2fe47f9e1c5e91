// Stand-in: minified name of Compose Material's ColorsKt (a_5 = LocalColors; k() = isLight), handed on to MaterialTheme.colors.
package u1

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

object i_2 {
    object a_5 {
        val current: ThemeColors
            @Composable get() = ThemeColors(MaterialTheme.colors)
    }

    class ThemeColors(private val colors: Colors) {
        fun k(): Boolean = colors.isLight
    }
}
