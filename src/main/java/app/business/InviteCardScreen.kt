/*
 * Builds the home-screen invite card: an elevated card holding a padded column with a cash icon,
 * the title from the given ActionCardState, a fixed description, a tappable footer, and a row of
 * two buttons. All text comes from string resources, and each tap target logs under the resource
 * name of its own label string. The footer tap calls onTermsTap, and the two buttons call the
 * state's primary and secondary actions, so the caller decides what every tap does.
 */
package app.business

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.solsario.app.R
import app.ui.state.ActionCardState
import app.buttons.ActionButton
import app.buttons.CaptionText
import app.buttons.ElevatedCard
import app.buttons.PrimaryActionButton
import app.buttons.ThemedText
import app.buttons.BodyText
import app.util.resourceName
import app.compose.tappable.tappableWithLog

@Composable
fun InviteCard(
    actionCardState: ActionCardState,
    onTermsTap: () -> Unit
) {
    ElevatedCard(
        content = {
            Column(
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen.standard))
            ) {
                // The icon's content description reuses the title string, so accessibility
                // services read the card title for it; its width and height are both the large
                // dimension.
                Icon(
                    painter = painterResource(id = R.drawable.ic_cash),
                    contentDescription = stringResource(id = actionCardState.titleRes),
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.large))
                        .width(dimensionResource(R.dimen.large)),
                    tint = colorResource(id = R.color.colorTintPrimary)
                )
                CaptionText(
                    text = stringResource(id = actionCardState.titleRes),
                    modifier = Modifier
                        .padding(top = dimensionResource(id = R.dimen.small))
                        .fillMaxWidth()
                )
                ThemedText(
                    text = stringResource(id = R.string.homeScreenInviteCardDescription),
                    modifier = Modifier
                        .padding(top = dimensionResource(id = R.dimen.tiny))
                        .fillMaxWidth()
                )
                // Padding comes before the clip and tap modifiers, so the gap above the footer
                // stays outside the rounded, tappable area; the clip also comes before
                // tappableWithLog, so that modifier's drawing is bounded by the small-radius
                // corners.
                BodyText(
                    text = stringResource(id = R.string.homeScreenInviteCardFooter),
                    modifier = Modifier
                        .padding(top = dimensionResource(id = R.dimen.tiny))
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.radiusSmall)))
                        .tappableWithLog(
                            viewName = R.string.homeScreenInviteCardFooter.resourceName(),
                            onClick = onTermsTap
                        ),
                    color = colorResource(
                        id = R.color.colorLabelSecondary
                    )
                )
                Row {
                    // A weight of 1 with fill lets the primary button take all the row width left
                    // over after the spacer and the close button, which keep their own sizes.
                    PrimaryActionButton(
                        onClick = actionCardState.primaryButtonAction,
                        logTag = R.string.homeScreenInviteCardButtonCTA.resourceName(),
                        text = stringResource(id = R.string.homeScreenInviteCardButtonCTA),
                        modifier = Modifier
                            .padding(top = dimensionResource(R.dimen.small))
                            .weight(1f, fill = true),
                        contentDescription = stringResource(id = R.string.homeScreenInviteCardButtonCTA)
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.micro)))
                    // The close button is labelled and logged with the common cancel string, and
                    // it runs the state's secondary action.
                    ActionButton(
                        onClick = actionCardState.secondaryButtonAction,
                        logTag = R.string.commonCancel.resourceName(),
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.small)),
                        contentDescription = stringResource(id = R.string.commonCancel),
                        painter = painterResource(id = R.drawable.ic_close)
                    )
                }
            }
        }
    )
}
