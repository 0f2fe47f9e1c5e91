/*
 * Shows an action card by handing its state to ItemDetails with standard padding on the start, end
 * and bottom, a smaller top inset, and PersonalSetupLottie's content in the first slot.
 */
package app.business

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.solsario.app.R
import app.ui.state.ActionCardState
import app.buttons.ItemDetails

@Composable
fun ActionCard(actionCardState: ActionCardState) {
    ItemDetails(
        item = actionCardState,
        modifier = Modifier.padding(
            start = dimensionResource(R.dimen.standard),
            top = dimensionResource(R.dimen.tiny),
            end = dimensionResource(R.dimen.standard),
            bottom = dimensionResource(R.dimen.standard)
        ),
        slotOne = PersonalSetupLottie.content
    )
}
