/*
 * Pointer-input handler for a clickable node that first stores the node's centre as the press
 * offset and then hands presses and taps to a tap-and-press detector. Press and tap callbacks are
 * separate nested classes that share the enabled flag captured at construction, so a change to
 * enabled needs a new handler instance.
 */
package ui.gesture

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapAndPress
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.center
import androidx.compose.ui.unit.toOffset

/**
 * Pointer input of a clickable: remembers the centre of the node and detects presses and taps.
 */
class ClickableGestureCoroutine(
    val pressOffset: MutableState<Offset>,
    val enabled: Boolean,
    val interactionSource: MutableInteractionSource,
    val currentKeyPressInteraction: MutableState<PressInteraction.Press?>,
    val isPressed: State<() -> Boolean>,
    val onClick: State<() -> Unit>
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        // The centre is taken from the pixel size, for example a 200 by 100 node gives
        // Offset(100f, 50f).
        pressOffset.value = scope.size.center.toOffset()
        // This suspends while the detector keeps handling gestures, so code placed after it would
        // not run until the detector returns.
        scope.detectTapAndPress(
            onPress = GestureCoroutine(enabled, interactionSource, currentKeyPressInteraction, isPressed),
            onTap = TapHandler(onClick, enabled)
        )
    }

    /** Reports a press as an interaction while the clickable is enabled. */
    class GestureCoroutine(
        val enabled: Boolean,
        val interactionSource: MutableInteractionSource,
        val currentKeyPressInteraction: MutableState<PressInteraction.Press?>,
        val isPressed: State<() -> Boolean>
    ) : suspend (PressGestureScope, Offset) -> Unit {

        override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
            if (enabled) {
                // Offset is the press position, passed along with the shared press state so the
                // interaction source can record it.
                scope.handlePressInteraction(offset, interactionSource, currentKeyPressInteraction, isPressed)
            }
        }
    }

    /** Calls the current click callback on a tap while the clickable is enabled. */
    class TapHandler(
        val onClick: State<() -> Unit>,
        val enabled: Boolean
    ) : (Offset) -> Unit {

        override fun invoke(offset: Offset) {
            if (enabled) {
                // The callback is read from state at tap time, so the latest lambda runs even when
                // it changed after this handler was built.
                onClick.value.invoke()
            }
        }
    }
}
