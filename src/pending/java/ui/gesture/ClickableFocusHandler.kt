/*
 * Reacts to each focus change of a clickable node by recording whether it is focused and updating
 * pinning and interaction state to match. On gain it pins the enclosing container, if there is
 * one, and stores the handle; on loss it releases the stored handle and clears it. Focus
 * interactions are emitted or removed in coroutines launched on the given scope, so they finish
 * after invoke may already have returned.
 */
package ui.gesture

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.PinnableContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles focus changes: on focus pins the container and adds the focus interaction,
 * on focus loss releases the pin and removes the interaction.
 */
class ClickableFocusHandler(
    val focusHandle: PinnableContainer?,
    val currentCoroutineScope: CoroutineScope,
    val isFocused: MutableState<Boolean>,
    val focusHandleState: MutableState<PinnableContainer.PinnedHandle?>,
    val focusInteractionState: MutableState<FocusInteraction.Focus?>,
    val interactionSource: MutableInteractionSource?,
    val indicationNode: BringIntoViewRequester
) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        isFocused.value = it.isFocused
        if (isFocused.value) {
            // With no pinnable container the stored handle becomes null, and the later release is
            // skipped.
            focusHandleState.value = focusHandle?.pin()
            currentCoroutineScope.launch {
                handleFocusInteraction(
                    focusInteractionState = focusInteractionState,
                    interactionSource = interactionSource,
                    indicationNode = indicationNode
                )
            }
        } else {
            // Releasing before clearing lets the container unpin; clearing afterwards keeps a
            // second loss event from releasing the same handle twice.
            focusHandleState.value?.release()
            focusHandleState.value = null
            currentCoroutineScope.launch {
                removeFocusInteraction(
                    interactionSource = interactionSource,
                    focusInteractionState = focusInteractionState
                )
            }
        }
    }
}
