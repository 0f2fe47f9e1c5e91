// Stand-in: minified holder of a Compose window-insets padding modifier (taken as statusBarsPadding: the country picker fills the screen from its top), handed on to it.
package bh

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

object v {
    fun z(modifier: Modifier): Modifier = modifier.statusBarsPadding()
}
