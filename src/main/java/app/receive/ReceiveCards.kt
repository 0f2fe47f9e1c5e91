/*
 * Builds the receive card from one GetPaidCardListItem as a raised column: the share row first,
 * then the fees-limit section, then the footer. showFeesCard is the entry point and calls
 * showShareCard and showFeesLimit in that fixed top-to-bottom order. No state is held here. Every
 * value and tap handler comes from the item, so taps are handed straight back to its callbacks
 * (onFeesLimitTapped, onShareButtonTapped, onQrCodeButtonTapped).
 */
package app.receive

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.solsario.app.R
import cards.GetPaidCardListItem
import common.CardFooter
import app.buttons.ProgressBar
import app.buttons.SymbolAvatar
import components.ThemedText
import modifiers.clickableWithLabel
import theme.LocalAppTypography

@Composable
fun showFeesCard(item: GetPaidCardListItem) {

    // The bottom padding comes before shadow and background, so the gap lies outside the card. The
    // shadow and background share one corner radius, so the shadow follows the rounded edge.
    Column(
        modifier = Modifier
            .padding(bottom = dimensionResource(R.dimen.small))
            .shadow(
                dimensionResource(R.dimen.cardElevation),
                RoundedCornerShape(dimensionResource(R.dimen.radiusMedium))
            )
            .background(
                colorResource(R.color.colorBackgroundElevated),
                RoundedCornerShape(dimensionResource(R.dimen.radiusMedium))
            ),

        verticalArrangement = Arrangement.Top
    ) {
        showShareCard(item)

        // The fees-limit section, with its text and progress bar, is left out whenever the limit
        // is zero.
        if (!item.feesLimit.limit.isZero()) {
            showFeesLimit(item)
        }

        CardFooter()
    }
}

@Composable
fun showFeesLimit(item: GetPaidCardListItem) {

    // clickableWithLabel is placed before padding, so the padded margin is also part of the tap
    // target. The bottom padding is 0.dp, so the progress bar sits on the section's lower edge.
    Column(
        modifier = Modifier
            .clickableWithLabel("GetPaidCardFeesLimit", item.onFeesLimitTapped)
            .padding(
                dimensionResource(R.dimen.standard),
                dimensionResource(R.dimen.small),
                dimensionResource(R.dimen.standard),
                0.dp
            )
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The limit's units fill the string resource's placeholder. weight(1f) lets the text
            // take the leftover row width, which pushes the chevron to the end.
            ThemedText(
                item.feesLimit.let { stringResource(id = R.string.getPaidFeesLimitText, it.limit.units) },
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.colorLabelSecondary)
            )

            val tint = colorResource(id = R.color.colorLabelSecondary)
            val colorFilter = ColorFilter.tint(tint)

            // The -90 degree rotation turns the down-pointing chevron to point right.
            Image(
                painter = painterResource(id = R.drawable.ic_chevron_down),
                contentDescription = "",
                modifier = Modifier
                    .height(dimensionResource(R.dimen.small))
                    .padding(start = dimensionResource(R.dimen.mini))
                    .rotate(-90f),
                colorFilter = colorFilter
            )
        }
        // The amount spent is expressed as a percent of the limit and converted to a Float for the
        // bar's progress value.
        val spent = item.feesLimit.spent.percent(item.feesLimit.limit).toFloat()
        // A zero corner radius gives the full-width bar square ends.
        ProgressBar(
            spent,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.tiny))
                .height(dimensionResource(R.dimen.micro)),
            color = colorResource(id = R.color.colorTintPrimary),
            cornerRadius = dimensionResource(R.dimen.zero)
        )
    }
}

@Composable
fun showShareCard(item: GetPaidCardListItem) {
    // This row has a larger shadow and a higher elevated background than the outer card, so it is
    // drawn raised above it.
    Row(
        modifier = Modifier
            .shadow(
                dimensionResource(R.dimen.xLarge),
                RoundedCornerShape(dimensionResource(R.dimen.radiusMedium))
            )
            .background(
                colorResource(R.color.colorBackgroundElevatedHigh),
                RoundedCornerShape(dimensionResource(R.dimen.radiusMedium))
            )
            .padding(
                horizontal = dimensionResource(id = R.dimen.standard),
                vertical = dimensionResource(id = R.dimen.tiny)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar is sized square, avatarSmall on both sides, and draws item.user.
        SymbolAvatar(
            Modifier
                .width(dimensionResource(id = R.dimen.avatarSmall))
                .height(dimensionResource(id = R.dimen.avatarSmall)),
            item.user
        )

        val colorLabelPrimary = colorResource(id = R.color.colorLabelPrimary)
        val colorLabelSecondary = colorResource(id = R.color.colorLabelSecondary)

        val link = item.userName
        // A link matching the pattern shows its third path segment dimmed and its fourth highlighted
        val linkText = if (item.urlPattern.matches(link)) {
            buildAnnotatedString {
                withStyle(SpanStyle(color = colorLabelSecondary)) {
                    append(link.split("/")[2] + "/")
                }
                withStyle(SpanStyle(color = colorLabelPrimary)) {
                    append(link.split("/")[3])
                }
            }
        } else {
            // A link that does not match is shown whole, all in the secondary colour.
            buildAnnotatedString {
                withStyle(SpanStyle(color = colorLabelSecondary)) {
                    append(link)
                }
            }
        }

        // The span colours set in linkText take precedence over this color argument where they
        // apply. weight(1f) fills the space between the avatar and the two icons.
        Text(
            linkText,
            modifier = Modifier
                .weight(1f)
                .padding(start = dimensionResource(R.dimen.tiny)),
            color = colorResource(id = R.color.colorLabelSecondary),
            style = LocalAppTypography.current.body
        )

        // Because padding comes before clickableWithLabel, the padding surrounds the tap target
        // rather than being part of it.
        Image(
            painter = painterResource(R.drawable.ic_share),
            contentDescription = stringResource(id = R.string.receiveTabShareRoundButtonLabel),
            modifier = Modifier
                .padding(dimensionResource(R.dimen.small))
                .clickableWithLabel("Share ZiiLink", item.onShareButtonTapped),
            colorFilter = ColorFilter.tint(colorResource(id = R.color.colorTintPrimary))
        )

        // The QR icon has no padding of its own. A tap calls onQrCodeButtonTapped.
        Image(
            painter = painterResource(R.drawable.ic_qr),
            contentDescription = stringResource(
                id = R.string.qrCodeScreenTitle
            ),
            modifier = Modifier.clickableWithLabel("QR Code", item.onQrCodeButtonTapped),
            colorFilter = ColorFilter.tint(colorResource(id = R.color.colorTintPrimary))
        )
    }
}
