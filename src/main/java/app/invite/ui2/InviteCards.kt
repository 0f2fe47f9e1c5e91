/*
 * Shows a two-by-two grid of invite link cards taken from a state flow, logging an analytics event
 * and calling onCardTapped whenever a card's action fires. The flow is collected into state, so
 * each new list it emits recomposes the grid with fresh cards. Cards are read by fixed index:
 * positions 0 and 1 fill the first row, 2 and 3 fill the second, and any later entries are never
 * drawn. The list must hold at least four cards, because a shorter list throws
 * IndexOutOfBoundsException during composition.
 */
package app.invite.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.features.invite.InviteLinkCard
import com.solsario.app.R
import com.solsario.library.analytics.AnalyticsTracker
import com.solsario.library.analytics.models.REFERRAL_SEND_LINK
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun showInviteCards(
    inviteCards: StateFlow<List<InviteLinkCard>>,
    onCardTapped: () -> Unit,
) {

    // Starts from the StateFlow's current value, so the first frame already has a list without
    // waiting for an emission.
    val cards by inviteCards.collectAsState()

    with(cards) {
        // Unbounded wrapContentSize lets the grid measure larger than the parent allows, and the
        // tiny dimension sets the gap between the two rows.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(unbounded = true),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.tiny)),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .wrapContentSize(unbounded = true),
                horizontalArrangement = Arrangement.spacedBy(
                    dimensionResource(R.dimen.tiny),
                ),
                verticalAlignment = Alignment.Top,
            ) {
                // Every card gets the same fixed width and height from dimension resources, so all
                // four cells line up whatever their content.
                RecommendationCard(
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.inviteLinkCardWidth))
                        .height(dimensionResource(R.dimen.inviteLinkCardHeight)),
                    recommendationCard = cards[0],
                ) {
                    // The event carries this card's useCase, which lets analytics tell the four
                    // cards apart, and it is recorded before onCardTapped runs.
                    AnalyticsTracker.track(REFERRAL_SEND_LINK(cards[0].useCase))
                    onCardTapped()
                }
                RecommendationCard(
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.inviteLinkCardWidth))
                        .height(dimensionResource(R.dimen.inviteLinkCardHeight)),
                    recommendationCard = cards[1],
                ) {
                    AnalyticsTracker.track(REFERRAL_SEND_LINK(cards[1].useCase))
                    onCardTapped()
                }
            }
            // Unlike the first row, this one has no unbounded wrapping, so it stays within the
            // column's constraints.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(
                    dimensionResource(R.dimen.tiny),
                ),
                verticalAlignment = Alignment.Top,
            ) {
                RecommendationCard(
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.inviteLinkCardWidth))
                        .height(dimensionResource(R.dimen.inviteLinkCardHeight)),
                    recommendationCard = cards[2],
                ) {
                    AnalyticsTracker.track(REFERRAL_SEND_LINK(cards[2].useCase))
                    onCardTapped()
                }
                RecommendationCard(
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.inviteLinkCardWidth))
                        .height(dimensionResource(R.dimen.inviteLinkCardHeight)),
                    recommendationCard = cards[3],
                ) {
                    AnalyticsTracker.track(REFERRAL_SEND_LINK(cards[3].useCase))
                    onCardTapped()
                }
            }
        }
    }
}
