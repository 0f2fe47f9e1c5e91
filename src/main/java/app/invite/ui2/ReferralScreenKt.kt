/*
 * Chooses which referral card to show from the referral count in the view model. A count of zero
 * shows the promotional WinCashCard. Any other count shows CollectCashCard, with the count as text
 * in a round badge. Both cards are stateless and take their sizes, colours and strings from
 * resources.
 */
package app.invite.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.buttons.StyledText
import app.buttons.ThemedText
import app.wallet.viewmodels.HomeViewModel
import com.solsario.app.R

@Composable
fun ReferralScreen(
    viewModel: HomeViewModel
) {
    // collectAsState starts at 0 until the flow emits, so WinCashCard shows first and is swapped
    // once a nonzero value arrives; each emission recomposes.
    val viralReferralsCount by viewModel.referralCountFlow.collectAsState(0)
    // Only an exact zero selects WinCashCard; every other value, negative ones included, goes to
    // CollectCashCard.
    if(viralReferralsCount == 0) {
        WinCashCard()
    } else {
        // The count is handed over already formatted, so 3 becomes the text "3".
        CollectCashCard(viralReferralsCount.toString())
    }
}

@Composable
fun CollectCashCard(countText: String) {
    // defaultMinSize sets only a minimum height, so the card can grow taller with its content
    // while keeping the rounded tint-coloured background.
    Box(
        modifier = Modifier
            .defaultMinSize(minHeight = dimensionResource(R.dimen.medium))
            .background(
                color = colorResource(R.color.colorTintPrimary),
                shape = RoundedCornerShape(dimensionResource(R.dimen.radiusXLarge))
            ),
        contentAlignment = Alignment.Center
    ) {
        // The row is padded at start, top and bottom but not at the end; the trailing gap comes
        // from the title's end padding.
        Row(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.micro),
                top = dimensionResource(R.dimen.micro),
                bottom = dimensionResource(R.dimen.micro)
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Round badge holding the count
            Box(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.standard), dimensionResource(R.dimen.standard))
                    .background(
                        color = colorResource(R.color.colorLabelOnTintPrimary),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.radiusFull))
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The badge inverts the card's colours: the number uses the tint colour on a
                // label-coloured circle, so it reads against the badge rather than the card.
                StyledText(
                    text = countText,
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.micro)),
                    color = colorResource(R.color.colorTintPrimary)
                )
            }
            // The title sits after the badge with its own start spacing and supplies the card's
            // trailing padding.
            ThemedText(
                text = stringResource(id = R.string.referralCollectCashTitle),
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.smallTiny),
                    end = dimensionResource(R.dimen.mini)
                ),
                color = colorResource(R.color.colorLabelOnTintPrimary)
            )
        }
    }
}

/**
 * Box stacks its children in order, so the cropped, rounded image is drawn first as a backdrop and
 * the icon-and-text row is centred on top of it.
 */
@Composable
fun WinCashCard() {
    // Container box to hold both background and foreground
    Box(
        contentAlignment = Alignment.Center
    ) {
        // Background image
        Image(
            painter = painterResource(id = R.drawable.scratch_card_foreground_00),
            contentDescription = "",
            modifier = Modifier
                .size(dimensionResource(R.dimen.referralBadgeBackgroundSize))
                .clip(RoundedCornerShape(dimensionResource(R.dimen.radiusXLarge))),
            contentScale = ContentScale.Crop
        )

        // Foreground row to hold the icon and text
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding on both sides separates the cash icon from the card edge and from the title.
            Image(
                painter = painterResource(id = R.drawable.ic_cash),
                contentDescription = "",
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.mini),
                    end = dimensionResource(R.dimen.smallTiny)
                )
            )
            // End padding keeps the title off the right edge of the backdrop image.
            ThemedText(
                text = stringResource(id = R.string.referralWinCashTitle),
                modifier = Modifier.padding(end = dimensionResource(R.dimen.mini)),
                color = colorResource(R.color.colorLabelOnTintPrimary)
            )
        }
    }
}
