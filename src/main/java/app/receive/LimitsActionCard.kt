/*
 * Renders a monthly transfer-limits card from a LimitsCallToActionCardListItem, inside an
 * ActionCard with a fixed title resource. The card body runs top to bottom: a divider, a progress
 * bar of the item's spent amount against its limit, a second divider, an optional caption, and
 * then a row with a text button and an icon button. The composable does not handle either click
 * itself. Both actions come from the item, so the caller decides what each button does. Elevation
 * defaults to the cardElevation dimension, and a caller can override it.
 */
package app.receive

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.solsario.app.R
import cards.LimitsCallToActionCardListItem
import app.ui.state.ActionCardState
import app.limits.ui.LimitsProgressBar
import app.limits.ui.ActionCard
import app.buttons.PrimaryActionButton
import app.limits.ui.ActionButton
import app.buttons.CaptionText
import app.buttons.Divider
import app.shared.applyModifierLayout
import app.util.resourceName

@Composable
internal fun LimitsActionCard(
    modifier: Modifier = Modifier,
    item: LimitsCallToActionCardListItem,
    elevation: Dp = dimensionResource(R.dimen.cardElevation)
) {
    // The calls inside the content lambda are emitted in order, so the order of the statements
    // below is the vertical order of the card body.
    ActionCard(
        modifier = modifier,
        state = ActionCardState(
            titleRes = R.string.limitsMainScreenActionCardTitle
        ),
        elevation = elevation,
        content = {
            Divider(
                modifier = Modifier.padding(top = dimensionResource(R.dimen.small))
            )
            LimitsProgressBar(
                descriptionRes = R.string.limitsScreenTransfersThisMonthLimit,
                spent = item.transferLimits.spent,
                limit = item.transferLimits.limit,
                modifier = Modifier.padding(vertical = dimensionResource(R.dimen.small))
            )
            Divider()

            item.transferLimits.message?.let {
                // The caption is emitted only when the item's message is non-null. With no
                // message, the second divider sits directly above the button row, and no extra
                // vertical padding is added.
                CaptionText(
                    it, modifier = Modifier.padding(vertical = dimensionResource(R.dimen.small))
                )
            }

            Row(
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // weight(1f, true) makes the primary button fill whatever width the row has left
                // after the spacer and the icon button are measured. The logTag comes from
                // resourceName() on the string id rather than from the localized text.
                PrimaryActionButton(
                    onClick = item.primaryButtonAction,
                    logTag = R.string.limitsMainScreenActionCardPrimaryButton.resourceName(),
                    modifier = Modifier.weight(
                        1f,
                        true
                    ),
                    text = stringResource(id = R.string.limitsMainScreenActionCardPrimaryButton)
                )

                applyModifierLayout(Modifier.width(dimensionResource(R.dimen.mini)))

                // This button has an icon and no visible label, so the same string resource is
                // supplied twice. Its localized text goes in as a11yText, and its resourceName()
                // value goes in as the description.
                ActionButton(
                    action = item.secondaryButtonAction,
                    description = R.string.limitsMainScreenActionCardSecondaryButtonDescription.resourceName(),
                    a11yText = stringResource(id = R.string.limitsMainScreenActionCardSecondaryButtonDescription),
                    icon = painterResource(id = R.drawable.ic_close),
                    iconSize = dimensionResource(id = R.dimen.medium)
                )
            }
        }
    )
}
