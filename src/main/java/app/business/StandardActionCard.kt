/*
 * Shows an action card state through ItemDetails, with the verified badge in the leading slot.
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
internal fun StandardActionCard(
    actionCardState: ActionCardState
) {
    // Sides use standard padding, the top tiny and the bottom medium; only the bottom inset and
    // the slot content differ from CompactActionCard.
    ItemDetails(
        slotOne = VerifiedBadgeComposables.verifiedBadge,
        item = actionCardState,
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.standard),
                end = dimensionResource(R.dimen.standard),
                top = dimensionResource(R.dimen.tiny),
                bottom = dimensionResource(R.dimen.medium)
            )
    )
}
