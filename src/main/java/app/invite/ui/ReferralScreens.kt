/*
 * Renders a referral rewards screen from a summary view model. Three referral lists are collected
 * as state and feed one lazy column. The column holds a summary item followed by up to three
 * sections, each with a header and its referrals laid out in pairs. Tapping a scratch card asks
 * the view model to reveal that referral's reward. An invite button floats over the bottom of the
 * list only while invite access is granted, and shared dimension resources keep the list padding
 * and the button position in step.
 */
package app.invite.ui

import analytics.events.ReferralSummaryOrigin
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.analytics.AnalyticsTracker
import app.compose.tappable.tappableWithLog
import app.invite.ui2.ScratchCard
import app.invite2.ScratchCardSummaryViewModel
import app.ui.components.BadgeText
import app.buttons.BodyText
import app.buttons.CaptionText
import app.buttons.PrimaryActionButton
import app.util.resourceTestTag as resourceName
import app.buttons.StyledText
import app.ui.res.buttonTitleResource
import com.solsario.app.R
import com.solsario.app.features.invite.models.Referral
import com.solsario.app.features.invite.models.ScratchCardState
import com.solsario.library.analytics.models.REFERRAL_OPEN_INVITE_SCREEN
import com.solsario.library.money.models.Money

/**
 * Sizes the column to the caller's width and stacks a square scratch card above a centred caption
 * naming the referee. Tapping the card logs under the tag ScratchCard and asks the view model to
 * reveal this referral's reward.
 */
@Composable
internal fun ScratchCardItem(
    referral: Referral,
    viewModel: ScratchCardSummaryViewModel,
    size: Dp,
) {

    Column(
        modifier = Modifier
            .width(size)
            .padding(bottom = dimensionResource(id = R.dimen.standard)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ScratchCard(
            modifier = Modifier
                .padding(bottom = dimensionResource(id = R.dimen.tiny))
                .height(dimensionResource(id = R.dimen.xxxLarge))
                .width(dimensionResource(id = R.dimen.xxxLarge))
                .tappableWithLog("ScratchCard") { viewModel.revealReward(referral) },
            scratchCardState = ScratchCardState(
                referral.inviteId,
                referral.rewardRevealed,
                referral.rewardRevealed,
                toName = referral.refereeName,
                money = referral.reward
            )
        )

        Text(
            text = stringResource(id = R.string.referralScratchCardSummaryItemViewSubtitle, referral.refereeName),
            color = colorResource(id = R.color.colorLabelPrimary),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Places a lazy list and an overlaid invite button in one padded box, with the list bottom-padded
 * so its last row can scroll clear of the button.
 */
@Composable
internal fun ReferralScreen(
    viewModel: ScratchCardSummaryViewModel,
) {

    val pending = viewModel.pendingFlow.collectAsState()
    val awaiting = viewModel.awaitingFlow.collectAsState()
    val completed = viewModel.completedFlow.collectAsState()
    // Each emission recomposes the screen. Because the initial value is false, the invite button
    // stays hidden until inviteAccess emits true.
    val inviteAccess by viewModel.inviteAccess.collectAsState(initial = false)
    // The button below reads the same resource for its own bottom padding, so both must change
    // together or the list gap and the button position drift apart.
    val buttonBottomPadding = dimensionResource(id = R.dimen.large)
    // Leaves room below the list for the invite button
    val listBottomPadding = dimensionResource(id = R.dimen.actionButtonHeight) + buttonBottomPadding

    Box(
        modifier = Modifier.padding(
            start = dimensionResource(id = R.dimen.standard),
            end = dimensionResource(id = R.dimen.standard),
            top = dimensionResource(id = R.dimen.standard)
        )
    ) {
        LazyColumn(
            modifier = Modifier
                .padding(bottom = listBottomPadding)
                .fillMaxSize()
        ) {
            val completedReferrals = completed.value
            val pendingReferrals = pending.value
            val awaitingReferrals = awaiting.value

            // The summary is always the first item, even when all three lists are empty, in which
            // case its title reports zero new referrals.
            item {
                ReferralSummary(
                    viewModel = viewModel,
                    newReferrals = pendingReferrals,
                    redeemedReferrals = completedReferrals
                )
            }
            // Each section, header included, is skipped when its list is empty. Only the pending
            // section gets an extra item, built from the pending list, between its header and its
            // cards.
            if (pendingReferrals.isNotEmpty()) {
                item(content = NewReferralsHeader(pendingReferrals))
                item(content = ScratchAllRewardsItem(pendingReferrals, viewModel))
                addReferralItems(
                    list = pendingReferrals,
                    viewModel = viewModel
                )
            }
            if (awaitingReferrals.isNotEmpty()) {
                item(content = PendingReferralsHeader(awaitingReferrals))
                addReferralItems(
                    list = awaitingReferrals,
                    viewModel = viewModel
                )
            }
            if (completedReferrals.isNotEmpty()) {
                item(content = RedeemedReferralsHeader(completedReferrals))
                addReferralItems(
                    list = completedReferrals,
                    viewModel = viewModel
                )
            }
        }
        // The click records the open-invite analytics event before asking the view model to open
        // the invite screen.
        if(inviteAccess)
            PrimaryActionButton(
                logTag = resourceName(R.string.referralScratchSummaryButtonTitle),
                onClick = {
                    AnalyticsTracker += REFERRAL_OPEN_INVITE_SCREEN(ReferralSummaryOrigin)
                    viewModel.openInviteScreen()
                },
                text = buttonTitleResource(id = R.string.referralScratchSummaryButtonTitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(bottom = dimensionResource(id = R.dimen.large)),
                contentDescription = stringResource(id = R.string.referralScratchSummaryButtonTitle),
                painter = painterResource(id = R.drawable.ic_friends)
            )
    }

}

/**
 * Shows a plural title counting new referrals, a subtitle only when there are any, and the total
 * reward summed over redeemed referrals.
 */
@Composable
internal fun ReferralSummary(
    viewModel: ScratchCardSummaryViewModel,
    newReferrals: List<Referral>,
    redeemedReferrals: List<Referral>,
) {
    Column {
        val context = LocalContext.current
        // The count is passed twice, once to pick the plural form and once as the format argument,
        // so three new referrals select the form for 3 and insert 3 into it.
        val title = context.resources.getQuantityString(
            R.plurals.referralScratchSummaryTitle,
            newReferrals.size,
            newReferrals.size
        )

        BodyText(
            text = title,
            modifier = Modifier.padding(
                top = dimensionResource(id = R.dimen.medium),
                bottom = dimensionResource(id = R.dimen.standard)
            )
        )

        if (newReferrals.isNotEmpty())
            CaptionText(text = stringResource(id = R.string.referralScratchSummarySubtitle))

        // A failed addition resets the running total to zero
        val earnings = redeemedReferrals.fold(Money.zero) { acc, referral ->
            acc.plus(referral.reward.asBigDecimal()).getOrDefault(Money.zero)
        }
        // Example: redeemed rewards of 5 and 10 fold as 0 + 5 = 5, then 5 + 10 = 15, and that
        // total is formatted into the caption.
        CaptionText(text = stringResource(id = R.string.referralScratchSummaryTotalEarnedTitle, earnings.string()))
    }
}

/**
 * Draws a section label followed by a count badge. When selected is true the badge uses the tint
 * colour with on-tint text; otherwise it uses the primary background with placeholder text.
 */
@Composable
internal fun ReferralRow(
    text: String,
    count: String,
    selected: Boolean,
){
    Row(
        modifier = Modifier.padding(
            top = dimensionResource(id = R.dimen.standard),
            bottom = dimensionResource(id = R.dimen.small)
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {

        StyledText(
            text = text,
            modifier = Modifier.padding(end = dimensionResource(id = R.dimen.tiny))
        )
        // The badge is standard height and at least standard width, so short counts stay compact
        // and longer ones widen the rounded shape.
        Box(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.standard))
                .widthIn(min = dimensionResource(id = R.dimen.standard))
                .background(
                    color = if (selected) colorResource(id = R.color.colorTintPrimary)
                    else colorResource(id = R.color.colorBackgroundPrimary),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.radiusXLarge))
                ),
            contentAlignment = Alignment.Center
        ) {
            BadgeText(
                text = count,
                modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.tiny)),
                color = if (selected) colorResource(id = R.color.colorLabelOnTintPrimary)
                else colorResource(id = R.color.colorLabelPlaceholder)
            )
        }
    }
}

// Lays the referrals out two per row
internal fun LazyListScope.addReferralItems(
    list: List<Referral>,
    viewModel: ScratchCardSummaryViewModel,
) {
    // Example: five referrals give indices 0, 2 and 4, so the rows hold (0, 1), (2, 3) and (4,
    // nothing). Only the last row of an odd-sized list has an empty right slot.
    for (index in list.indices step 2) {

        val left = list[index]
        val right = list.getOrNull(index + 1)

        // The key joins both invite ids, or is just the left id for a lone last card. LazyColumn
        // requires keys to be unique across all items, including those in other sections.
        item(key = "${left.inviteId}${right?.inviteId ?: ""}") {
            // ReferralPairRow returns item content, which is invoked here with the item scope.
            ReferralPairRow(left, viewModel, right)(this)
        }
    }
}
