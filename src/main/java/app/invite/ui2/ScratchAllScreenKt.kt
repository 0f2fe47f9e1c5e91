/*
 * Shows the scratch-all actions, at full width with standard side padding, only while the given
 * state equals KHALAS, animating them in and out whenever that state changes.
 */
package app.invite.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.solsario.app.R
import states.ScratchState as ScratchAllState

@Composable
fun ScratchAllScreen(
    scratchAllScreenState: State<ScratchAllState>,
    onCloseTap: () -> Unit,
    onScratchAllTap: () -> Unit,
) {
    AnimatedVisibility(
        visible = scratchAllScreenState.value == ScratchAllState.KHALAS,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.standard)),
    ) {
        // The State object itself, not its current value, is passed down, and both tap callbacks
        // are forwarded unchanged.
        ScratchAllActions(
            status = scratchAllScreenState,
            onCloseTap = onCloseTap,
            onScratchAllTap = onScratchAllTap
        )
    }
}
