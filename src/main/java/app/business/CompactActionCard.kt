/*
 * Shows an action card state through ItemDetails, with the business welcome Lottie content in the
 * leading slot.
 */
package app.business

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.buttons.ItemDetails
import app.ui.state.ActionCardState
import com.solsario.app.R

@Composable
internal fun CompactActionCard(
    actionCardState: ActionCardState
) {
    // Sides and bottom use standard padding and the top uses tiny; StandardActionCard differs only
    // in medium bottom padding and a verified badge in the slot.
    ItemDetails(
        slotOne = BusinessWelcomeLottie.content,
        item = actionCardState,
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.standard),
                end = dimensionResource(R.dimen.standard),
                top = dimensionResource(R.dimen.tiny),
                bottom = dimensionResource(R.dimen.standard)
            )
    )
}
