/*
 * Shows the scratch-all sheet's buttons, switching between two layouts with an animated
 * transition.
 */
package app.invite.ui2

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.solsario.app.R
import states.ScratchState

/** The scratch-all sheet's buttons: skip and proceed, then the final action once every card is revealed. */
@Composable
fun ScratchAllActions(
    status: State<ScratchState>,
    onCloseTap: () -> Unit,
    onScratchAllTap: () -> Unit,
) {
    // The target is a Boolean that is true only while status holds ScratchState.KHALAS, so only
    // entering or leaving that state animates. scratchCardsContent, given both callbacks, supplies
    // the content for each side.
    AnimatedContent(
        targetState = status.value == ScratchState.KHALAS,
        modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.standard)),
        label = "scratchAllActions",
        content = scratchCardsContent(status, onCloseTap, onScratchAllTap),
    )
}
