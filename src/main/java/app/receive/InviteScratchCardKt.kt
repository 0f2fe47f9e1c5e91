/*
 * Draws a referral reward card: an elevated card holds a title built from the item's name
 * arguments and a full-width button that runs the item's primary action, and a small rotated
 * scratch card sits over its top-left corner. Both children share one Box aligned to TopStart. The
 * scratch card is declared second, so it is drawn on top of the card. All sizes and spacing come
 * from dimension resources, and the rotation comes from an integer resource.
 */
package app.receive

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.buttons.CaptionText
import app.buttons.ElevatedCard
import app.buttons.PrimaryActionButton
import app.invite.ui2.ScratchCard
import app.util.resourceName
import cards.ReferredRewardCallToActionCardListItem
import com.solsario.app.R
import com.solsario.app.features.invite.models.ScratchCardState
import com.solsario.library.money.models.Money

@Composable
fun InviteScratchCard(
    item: ReferredRewardCallToActionCardListItem
) {
    // The outer Box adds only vertical spacing: a small gap above, a standard gap below and none
    // at the sides.
    Box(
        modifier = Modifier.padding(
            start = 0.dp,
            top = dimensionResource(id = R.dimen.small),
            end = 0.dp,
            bottom = dimensionResource(id = R.dimen.standard)
        ),
        contentAlignment = Alignment.TopStart
    ) {
        ElevatedCard(
            modifier = Modifier.fillMaxWidth(),
            elevation = dimensionResource(id = R.dimen.cardElevation)
        ) {
            Column(
                modifier = Modifier.padding(dimensionResource(id = R.dimen.standard)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is formatted with item.nameArgs spread as format arguments, so the
                // list must hold at least as many values as the string has placeholders;
                // formatting leaves any extra values unused.
                CaptionText(
                    text = stringResource(
                        R.string.referralRewardHomeScreenCardTitle,
                        *item.nameArgs.toTypedArray()
                    ),
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(id = R.dimen.referralRewardActionCardPadding),
                            end = dimensionResource(id = R.dimen.large),
                            bottom = dimensionResource(id = R.dimen.small)
                        )
                        .wrapContentHeight()
                )
                // The log tag is taken from the button string's resource id, not its localized
                // text, so it is the same in every language.
                PrimaryActionButton(
                    onClick = item.primaryButtonAction,
                    logTag = R.string.referralRewardHomeScreenCardButtonTitle.resourceName(),
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.referralRewardHomeScreenCardButtonTitle)
                )
            }
        }
        // This is a fixed xxxLarge square. Offset comes after rotate in the chain, so the shift
        // happens inside the rotated layer and runs along the turned axis, not the screen's
        // vertical.
        Box(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.xxxLarge))
                .width(dimensionResource(id = R.dimen.xxxLarge))
                .padding(dimensionResource(id = R.dimen.tiny))
                .rotate(LocalContext.current.resources.getInteger(R.integer.rewardScratchCardRotation).toFloat())
                .offset(y = dimensionResource(id = R.dimen.standardNegative))
        ) {
            // The state is built only from constants and takes nothing from item, so every card of
            // this kind shows the same scratch card.
            ScratchCard(
                scratchCardState = ScratchCardState(
                    "",
                    false,
                    false,
                    toName = "",
                    money = Money.zero,
                    shapeIndex = 3
                )
            )
        }
    }
}
