/*
 * Lays out an action card from an ActionCardState as an elevated card holding one top-aligned
 * column. The column stacks the caller's first slot, an optional image, the title, up to two
 * subtitles, the caller's second slot and a row of up to two buttons. Each optional piece appears
 * only when its field in the state is non-null.
 */
package app.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.util.resourceTestTag as resourceName
import app.ui.state.ActionCardState
import com.solsario.app.R

/**
 * The padding parameter is a whole Modifier and becomes the column's modifier, so passing one
 * replaces both default paddings, while modifier goes to the card.
 */
@Composable
fun ItemDetails(
    modifier: Modifier = Modifier,
    item: ActionCardState,
    elevation: Dp = dimensionResource(R.dimen.cardElevation),
    padding: Modifier = Modifier.padding(
        horizontal = dimensionResource(R.dimen.standard),
        vertical = dimensionResource(R.dimen.medium),
    ),
    slotOne: (@Composable ColumnScope.() -> Unit) = {},
    slotTwo: (@Composable ColumnScope.() -> Unit) = {},
) {
    ElevatedCard(
        modifier = modifier,
        elevation = elevation,
    ) {
        Column(
            modifier = padding,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both slots run with the column as receiver, so slotOne's children come before the
            // image, and slotTwo's come after the subtitles but before the buttons.
            slotOne.invoke(this)
            item.imageRes?.let {
                // The image is square, with one dimension resource setting both width and height;
                // it falls back to xLarge when the state gives no size.
                val imageSize = item.imageSize ?: R.dimen.xLarge
                Image(
                    painter = painterResource(id = it), contentDescription = "",
                    modifier = Modifier
                        .width(dimensionResource(imageSize))
                        .height(dimensionResource(imageSize)),
                )
            }
            // The title is only pushed down when an image is shown above it
            val titleTopPadding = dimensionResource(id = R.dimen.small)
            // Kept as an extension lambda so it is applied only in the image case; otherwise the
            // title just fills the width with no top padding.
            val titlePaddingModifier: Modifier.() -> Modifier = { padding(top = titleTopPadding) }
            CaptionText(
                text = stringResource(
                    item.titleRes,
                    *item.titleArgs.toTypedArray()
                ),
                modifier = (if (item.imageRes != null) Modifier.titlePaddingModifier() else Modifier)
                    .fillMaxWidth(),

                )
            // The resource subtitle and the plain-string subtitle are independent, so when both
            // are set both are drawn, the resource one first.
            item.subtitleRes?.let {
                SubtitleText(
                    text = stringResource(
                        it,
                        *item.subtitleArgs.toTypedArray()
                    ),
                    modifier = Modifier
                        .padding(top = dimensionResource(id = R.dimen.tiny))
                        .fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    color = colorResource(id = R.color.colorLabelPrimary)
                )
            }
            item.subtitle?.let {
                SubtitleText(
                    text = it,
                    modifier = Modifier
                        .padding(top = dimensionResource(id = R.dimen.tiny))
                        .fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    color = colorResource(id = R.color.colorLabelPrimary)
                )
            }
            slotTwo.invoke(this)

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                item.primaryButtonTextRes?.let {
                    PrimaryActionButton(
                        onClick = item.primaryButtonAction,
                        logTag = resourceName(it),
                        modifier = Modifier
                            .padding(top = dimensionResource(id = R.dimen.small))
                            .weight(1f, true),
                        text = stringResource(it, *item.primaryButtonTextArgs.toTypedArray()),
                    )
                    // The spacer is added only when a secondary button follows, so a lone primary
                    // button has no trailing gap.
                    item.secondaryButtonTextRes?.let {
                        Spacer(
                            modifier = Modifier.width(dimensionResource(id = R.dimen.small))
                        )
                    }
                }
                // The secondary button does not depend on the primary one, and its text takes no
                // format arguments. Both buttons use weight 1 with fill, so two buttons split the
                // row's width evenly and a single button takes all of it.
                item.secondaryButtonTextRes?.let {
                    ActionButton(
                        onClick = item.secondaryButtonAction,
                        logTag = resourceName(it),
                        modifier = Modifier
                            .padding(top = dimensionResource(id = R.dimen.small))
                            .weight(1f, true),
                        text = stringResource(it),
                    )

                }
            }
        }
    }
}
