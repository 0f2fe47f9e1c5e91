/*
 * Draws a tappable promotional card: a text column painted with a radial gradient sized from the
 * column's own measured size, with an arrow icon overlaid at the end edge. The LengthOrder
 * argument picks the layout. LONGER puts a verified badge above the title and uses the longer
 * description. SHORTER puts a smaller badge beside the title and uses the composer description. In
 * dark theme the gradient gains a fourth colour stop.
 */
package app.business

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

import app.order.LengthOrder

import com.solsario.app.R

import app.buttons.BodyText
import app.buttons.ElevatedCard as RoundedCard
import components.TitleText

import app.compose.tappable.tappableWithLog

/**
 * The three padding parameters default to the zero dimension and are applied outside the rounded
 * card, so they set spacing from neighbouring content; there is no bottom padding parameter.
 */
@Composable
fun BusinessGetVerifiedCard(
    order: LengthOrder = LengthOrder.SHORTER,
    paddingStart: Dp = dimensionResource(R.dimen.zero),
    paddingEnd: Dp = dimensionResource(R.dimen.zero),
    paddingTop: Dp = dimensionResource(R.dimen.zero),
    onCardTapped: () -> Unit
) {
    RoundedCard(
        Modifier.padding(start = paddingStart, top = paddingTop, end = paddingEnd),
        dimensionResource(R.dimen.zero),
        RoundedCornerShape(dimensionResource(R.dimen.radiusLarge))
    ) {
        // Measured size of the card content, used to place and scale the gradient
        val cardSize = remember { mutableStateOf(IntSize(1, 1)) }
        // This flag drives the badge above the title and the longer description, while the badge
        // beside the title is checked against SHORTER on its own.
        val isLongCardFormat = order == LengthOrder.LONGER
        // The Box stacks its children. The column is drawn first and the arrow image is laid over
        // the column's end edge, centred vertically. The tap modifier with its fixed log tag sits
        // on this Box, so a tap anywhere on the card, arrow included, calls onCardTapped.
        Box(
            modifier = Modifier.tappableWithLog("BusinessReferralActionCard", onClick = onCardTapped),
            contentAlignment = Alignment.CenterEnd
        ) {
            // These stops feed the radial brush below. Its centre sits one column-height above the
            // top-left corner and its radius equals the column width, so a measured 300×120 px
            // column gives centre (0, -120) and radius 300. Before the first measurement cardSize
            // still holds 1×1, giving radius 1. onSizeChanged then writes the real size into
            // state, which recomposes with the correct brush. Because onSizeChanged comes before
            // the padding modifier, the measured height includes the top padding.
            val gradientColors = if (isSystemInDarkTheme()) {
                listOf(
                    Color(colorResource(R.color.businessGetVerifiedCardGradientStart).value),
                    Color(colorResource(R.color.businessGetVerifiedCardGradientMid).value),
                    Color(colorResource(R.color.businessGetVerifiedCardGradientMidSecond).value),
                    Color(colorResource(R.color.businessGetVerifiedCardGradientEnd).value)
                )
            } else {
                // The light list stops at MidSecond, so the outer colour of the gradient differs
                // between themes.
                listOf(
                    Color(colorResource(R.color.businessGetVerifiedCardGradientStart).value),
                    Color(colorResource(R.color.businessGetVerifiedCardGradientMid).value),
                    Color(colorResource(R.color.businessGetVerifiedCardGradientMidSecond).value)
                )
            }

            // Radial gradient centred above the top-left corner, as wide as the card
            Column(
                modifier = Modifier
                    .onSizeChanged { cardSize.value = it }
                    .background(
                        Brush.radialGradient(
                            colors = gradientColors,
                            center = Offset(0.0f, -cardSize.value.height.toFloat()),
                            radius = cardSize.value.width.toFloat()
                        )
                    )
                    .padding(top = dimensionResource(R.dimen.small)),
                verticalArrangement = Arrangement.Top
            ) {
                // Verified badge above the title (longer card only)
                if (isLongCardFormat) {
                    // The small start padding matches the title's start padding, so the badge and
                    // the title line up on the left.
                    Box(
                        modifier = Modifier.padding(start = dimensionResource(R.dimen.small), end = dimensionResource(R.dimen.small)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Both badge images reuse the title string as their content description,
                        // so accessibility services announce the title rather than a separate
                        // badge label.
                        Image(
                            painter = painterResource(id = R.drawable.ic_verified),
                            contentDescription = stringResource(id = R.string.businessGetVerifiedCardTitle),
                            modifier = Modifier.size(dimensionResource(R.dimen.standard))
                        )
                    }
                }

                Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                    TitleText(
                        stringResource(id = R.string.businessGetVerifiedCardTitle),
                        Modifier.padding(top = dimensionResource(R.dimen.micro), start = dimensionResource(R.dimen.small), end = dimensionResource(R.dimen.tiny)),
                        color = colorResource(id = R.color.colorLabelOnTintPrimary)
                    )
                    // Verified badge next to the title (shorter card only)
                    if (order == LengthOrder.SHORTER) {
                        // This badge uses verified_badge_size instead of the standard size used
                        // above the title, and the row's CenterVertically alignment centres it
                        // against the title text.
                        Image(
                            painter = painterResource(id = R.drawable.ic_verified),
                            contentDescription = stringResource(id = R.string.businessGetVerifiedCardTitle),
                            modifier = Modifier.size(dimensionResource(R.dimen.verified_badge_size))
                        )
                    }
                }
                // The description fills the card width and has medium end padding, wider than the
                // small padding used elsewhere. Its small bottom padding sets the gap at the foot
                // of the gradient area.
                BodyText(
                    text = if (isLongCardFormat) {
                        stringResource(id = R.string.businessGetVerifiedCardDescription)
                    } else {
                        stringResource(id = R.string.businessGetVerifiedComposerCardDescription)
                    },
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen.micro), start = dimensionResource(R.dimen.small), end = dimensionResource(R.dimen.medium), bottom = dimensionResource(R.dimen.small))
                        .fillMaxWidth(),
                    color = colorResource(id = R.color.colorLabelOnTintSecondary)
                )
            }
            // Arrow icon at the end of the card
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_subtract),
                contentDescription = stringResource(id = R.string.commonExpand),
                modifier = Modifier.padding(end = dimensionResource(R.dimen.small)).size(dimensionResource(R.dimen.small))
            )
        }
    }
}
