/*
 * Draws a summary card for referred users: a plural-aware title giving how many there are, a
 * horizontally scrolling row with one avatar per user, and a full-width button that runs the
 * item's primary action. The count is read once from cardItem.users and drives both the title and
 * the row, so the two stay in agreement.
 */
package app.receive

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.buttons.CaptionText
import app.buttons.ElevatedCard
import app.buttons.PrimaryActionButton
import app.buttons.SymbolAvatar
import app.util.resourceName
import cards.ReferredUsersCardListItem
import com.solsario.app.R

@Composable
fun ReferralSummaryCard(
    cardItem: ReferredUsersCardListItem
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
            // The count is used twice below: as the quantity that picks the plural form and as the
            // number filled into the string. In English, 1 picks the "one" form and 3 the "other"
            // form. An empty list still shows the title but leaves the row empty.
            val count = cardItem.users.size
            CaptionText(
                text = LocalContext.current.resources.getQuantityString(R.plurals.referralScratchSummaryTitle, count, count),
                modifier = Modifier
                    .padding(bottom = dimensionResource(id = R.dimen.small))
                    .wrapContentHeight()
            )
            LazyRow(modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.small))) {
                // Indices run from 0 to count - 1, which matches cardItem.users because count came
                // from that same list. LazyRow composes only the avatars in view.
                items(count) {
                    SymbolAvatar(
                        modifier = Modifier
                            .padding(end = dimensionResource(id = R.dimen.smallTiny))
                            .width(dimensionResource(id = R.dimen.avatarOnActionCard))
                            .height(dimensionResource(id = R.dimen.avatarOnActionCard)),
                        profile = cardItem.users[it]
                    )
                }
            }
            // Uses the same button string and log tag as InviteScratchCard, so both cards' buttons
            // read and log the same.
            PrimaryActionButton(
                onClick = cardItem.primaryButtonAction,
                logTag = R.string.referralRewardHomeScreenCardButtonTitle.resourceName(),
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.referralRewardHomeScreenCardButtonTitle)
            )
        }
    }
}
