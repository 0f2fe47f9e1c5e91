package ui.gesture

import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Emits to [drawEvents] every time the content behind is drawn.
 */
class DrawBehindEmitter(val drawEvents: MutableSharedFlow<Unit>) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // tryEmit never suspends; the event is dropped when it cannot be buffered.
        drawEvents.tryEmit(Unit)
    }
}
