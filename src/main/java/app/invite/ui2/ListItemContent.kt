/*
 * Wraps composable content in a full-width box for a lazy list item and writes the box's measured
 * width, in pixels, into a shared state whenever its size changes.
 */
package app.invite.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged

internal class ListItemContent(
    private val dimensions: MutableState<Int>,
    private val content: @Composable () -> Unit
) {
    @Composable
    fun LazyItemScope.invoke() {
        // The width is written after layout, so code that reads dimensions during the first
        // composition still sees the earlier value.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .onSizeChanged { dimensions.value = it.width }, contentAlignment = Alignment.TopCenter
        ) {
            content()
        }
    }
}
