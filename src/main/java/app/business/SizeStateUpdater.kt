/*
 * Callback that writes each reported size into the given state, replacing the previous value.
 */
package app.business

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class SizeStateUpdater(private val sizeState: MutableState<IntSize>) : (IntSize) -> Unit {
    override fun invoke(it: IntSize) {
        sizeState.value = it
    }
}
