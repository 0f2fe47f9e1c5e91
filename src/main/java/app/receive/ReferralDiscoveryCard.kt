/*
 * Draws a referral discovery card as two layers in one Box. The back layer is an elevated, rounded
 * background that matches the parent's size but starts discoveryCardHeaderOffset below its top.
 * The front layer is a column holding a header image, a title, the item's subtitle and a
 * full-width button. The column has no top offset, so the upper part of the image extends above
 * the background's top edge. Only the subtitle and the button's click action come from the item.
 * The image, the title and the button label are fixed resources.
 */
package app.receive

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solsario.app.R
import cards.ReferralDiscoveryCardListItem
import app.limits.ui.ThemedText
import app.buttons.CaptionText
import app.buttons.PrimaryActionButton
import app.util.resourceName

@Composable
internal fun ReferralDiscoveryCard(
    item: ReferralDiscoveryCardListItem
) {
    // Children using matchParentSize do not take part in sizing the Box, so the Column alone sets
    // the card's size. The background then follows the height of the content. The bottom padding
    // leaves space below the whole card.
    Box(modifier = Modifier.padding(bottom = dimensionResource(R.dimen.small))) {
        // Card background, starting below the header image
        Box(
            modifier = Modifier
                .matchParentSize()
                .padding(top = dimensionResource(R.dimen.discoveryCardHeaderOffset))
                .shadow(elevation = dimensionResource(R.dimen.cardElevation))
                .background(
                    color = colorResource(id = R.color.colorBackgroundElevated),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.radiusXLarge))
                )
        )

        // The Column is padded only horizontally and at the bottom. Its first child therefore
        // starts at the very top of the Box, above where the background begins.
        Column(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.standard))
                .padding(bottom = dimensionResource(id = R.dimen.standard))
                .background(Color.Transparent)
        ) {
            // The width is fixed at 360.dp, and ContentScale.FillWidth scales the drawable so its
            // width fills that size, with the height following its aspect ratio. The content
            // description reuses the button's title string.
            Image(
                painter = painterResource(id = R.drawable.scratch_cards_group),
                contentDescription = stringResource(id = R.string.referralDiscoveryCardButtonTitle),
                modifier = Modifier.width(360.dp),
                contentScale = ContentScale.FillWidth
            )

            // The title fills the card width, with micro spacing above it and tiny spacing below.
            ThemedText(
                stringResource(id = R.string.referralDiscoveryCardTitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(id = R.dimen.micro),
                        bottom = dimensionResource(id = R.dimen.tiny)
                    )
            )
            // The subtitle is the only text on this card taken from the item rather than from a
            // resource.
            CaptionText(
                item.subtitle,
                modifier = Modifier
                    .padding(bottom = dimensionResource(R.dimen.small))
                    .fillMaxWidth()
            )

            // The logTag uses resourceName() on the title's string id, and the visible label uses
            // the localized text of that same id.
            PrimaryActionButton(
                onClick = item.primaryButtonAction,
                logTag = R.string.referralDiscoveryCardButtonTitle.resourceName(),
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.referralDiscoveryCardButtonTitle)
            )
        }
    }
}
