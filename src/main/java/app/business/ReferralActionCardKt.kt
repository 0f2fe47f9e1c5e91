/*
 * Renders a tappable card with a cash icon, a title and a description over a radial gradient, plus
 * an optional arrow at the right end. The Column's size is measured with onSizeChanged into
 * remembered state, and that state sets the gradient's center and radius, so the gradient follows
 * the real width once layout has run. Until the first measurement the state holds 1x1, so the
 * first frame draws the gradient for a 1-pixel width. The whole Box is the tap target, logged
 * under a fixed tag, and onCardTapped runs on each tap.
 */
package app.business

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import com.solsario.app.R
import app.buttons.ElevatedCard as AppCard
import app.buttons.BodyText
import components.TitleText
import app.compose.tappable.tappableWithLog

@Composable
fun ReferralActionCard(useCustomShape: Boolean = false, showArrow: Boolean = true, titleRes: Int = R.string.homeScreenInviteCardTitle, descriptionRes: Int = R.string.homeScreenInviteCardDescription, onCardTapped: () -> Unit) {
    // With useCustomShape only the two bottom corners are rounded and the top edge stays square;
    // otherwise all four corners use radiusLarge.
    val roundedCornerShape =
        if (useCustomShape) RoundedCornerShape(bottomEnd = dimensionResource(R.dimen.radiusLarge), bottomStart = dimensionResource(R.dimen.radiusLarge)) else RoundedCornerShape(
            dimensionResource(R.dimen.radiusLarge)
        )
    // Elevation is the zero dimension, so the card is drawn flat and shows only its shape.
    AppCard(
        modifier = Modifier,
        elevation = dimensionResource(R.dimen.zero),
        shape = roundedCornerShape
    )  {
        // The size is read while composing, so when the updater writes a new size the card
        // recomposes and the gradient is rebuilt from it.
        val remember = remember { mutableStateOf(IntSize(1, 1)) }
        Box(
            modifier = Modifier.tappableWithLog("BusinessReferralActionCard", onClick = onCardTapped),
            contentAlignment = Alignment.CenterEnd
        ) {
            // onSizeChanged comes before padding in the chain, so the measured width includes the
            // padding. For a 300 px wide Column, the center is (300, 0) and the radius is 300. The
            // updater is remembered and keyed on the state, so the same callback is reused across
            // recompositions.
            Column(
                // The gradient is centered on the top-right corner, with a radius of the measured width
                modifier = Modifier
                    .onSizeChanged(remember(remember) { SizeStateUpdater(remember) })
                    .background(
                        Brush.radialGradient(
                            listOf(
                                colorResource(R.color.businessReferralActionCardGradientStart),
                                colorResource(R.color.businessReferralActionCardGradientEnd)
                            ),
                            center = Offset(remember.value.width.toFloat(), 0.0f),
                            radius = remember.value.width.toFloat()
                        )
                    )
                    .padding(top = dimensionResource(R.dimen.small)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The icon gets only side padding; its top spacing comes from the Column's top
                // padding.
                Box(
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.small),
                        end = dimensionResource(R.dimen.small)
                    )
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_cash),
                        contentDescription = stringResource(titleRes),
                        modifier = Modifier.size(dimensionResource(R.dimen.standard)),
                        tint = colorResource(R.color.colorLabelOnTintPrimary)
                    )
                }
                // The title and description share the same side padding and a micro top gap, so
                // their text lines up under the icon.
                TitleText(
                    text = stringResource(titleRes),
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen.small),
                            top = dimensionResource(R.dimen.micro),
                            end = dimensionResource(R.dimen.small)
                        )
                        .fillMaxWidth(),
                    color = colorResource(R.color.colorLabelOnTintPrimary)
                )

                // Only the description has bottom padding, which closes the card's content at the
                // bottom.
                BodyText(
                    text = stringResource(descriptionRes),
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen.small),
                            top = dimensionResource(R.dimen.micro),
                            end = dimensionResource(R.dimen.small),
                            bottom = dimensionResource(R.dimen.small)
                        )
                        .fillMaxWidth(),
                    color = colorResource(R.color.colorLabelOnTintSecondary)
                )
            }

            // The arrow is a second child of the Box, which aligns it CenterEnd. It is drawn over
            // the Column's right side, vertically centered, and takes no width from the text.
            if (showArrow) {
                Image(
                    painter = painterResource(R.drawable.ic_arrow_subtract),
                    contentDescription = stringResource(R.string.commonExpand),
                    modifier = Modifier
                        .padding(end = dimensionResource(R.dimen.small))
                        .size(dimensionResource(R.dimen.small))
                )
            }
        }
    }
}
