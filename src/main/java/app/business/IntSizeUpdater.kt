/*
 * Function object that writes each reported IntSize into the held MutableState, recomposing any
 * readers.
 */
package app.business

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class IntSizeUpdater(
    val sizeState: MutableState<IntSize>
) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        sizeState.value = size
    }
}
