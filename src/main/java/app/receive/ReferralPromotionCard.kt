/*
 * Shows a referral pending-credit card whose title, subtitle and button label all come from
 * resource ids on the item. The button runs the item's primary action. Inside the card content,
 * two count flows are collected as lifecycle-aware State. A footer is added when the item's
 * promotion is the referrer promotion and at least one scratch card is unrevealed. The footer
 * places a ScratchCountBadge next to a single-line label. The label is painted with a diagonal
 * two-colour gradient, made by drawing a gradient rectangle over the text inside the text's own
 * layer.
 */
package app.receive

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solsario.app.R
import cards.Promotion
import cards.ReferralPendingCreditCardListItem
import app.limits.ui.ActionCard
import app.ui.state.ActionCardState
import app.buttons.PrimaryActionButton
import app.limits.ui.StyledText
import app.util.resourceName
import app.util.withTestTag

@Composable
internal fun ReferralPromotionCard(
    modifier: Modifier = Modifier,
    item: ReferralPendingCreditCardListItem
) {
    ActionCard(
        modifier = modifier,
        state = ActionCardState(
            titleRes = item.titleRes,
            subtitleRes = item.subtitleRes
        )
    ){
        // Collection follows the lifecycle, and each value stays 0 until its flow emits. For
        // example, the footer stays hidden until the pending flow emits a positive number such as
        // 3.
        val pendingCount = item.unrevealedScratchCardsCountFlow.collectAsStateWithLifecycle(initialValue = 0)
        val total = item.totalScratchCardsCountFlow.collectAsStateWithLifecycle(initialValue = 0)

        PrimaryActionButton(
            onClick = item.primaryButtonAction,
            logTag = item.buttonTextRes.resourceName(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.small)),
            text = stringResource(id = item.buttonTextRes)
        )

        // Both checks must pass. A referrer promotion with 0 pending cards shows no footer, and
        // neither does any other promotion with 5 pending cards.
        if(item.promotionCondition == Promotion.ReferralPromotionForReferrer && pendingCount.value > 0) {
            // The State object is passed instead of its value. The read of the pending count then happens
            // inside the footer, so a changed pending count recomposes there rather than the whole card.
            ReferralPromotionFooter(pendingCount, item)
        }
    }
}


@Composable
internal fun ReferralPromotionFooter(total: State<Int>, item: ReferralPendingCreditCardListItem) {

    // The test tag name is passed together with item.testTagEnabled, so the item controls whether
    // the tag is enabled.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = R.dimen.small))
            .withTestTag("ReferralPendingCreditActionCardFooter", item.testTagEnabled),
        horizontalArrangement = Arrangement.Center
    ) {
        // colorResource is composable and cannot be called inside the drawWithCache lambda. The
        // colors are therefore resolved here in composition and captured by that lambda.
        val gradientFirst = colorResource(id = R.color.referralGradientFirst)
        val gradientSecond = colorResource(id = R.color.referralGradientSecond)

        // The badge receives the State object rather than an Int, so its read of the count happens
        // inside the badge.
        ScratchCountBadge(unrevealedScratchCardsCount = total)
        // graphicsLayer with alpha 0.99f forces the text into its own offscreen layer. The SrcAtop
        // blend below then uses only this text's pixels as its destination, not whatever was drawn
        // beneath it.
        StyledText(
            text = stringResource(id = R.string.referralConditionalPromotionSecondaryButtonTitle),
            modifier = Modifier
                .alignByBaseline()
                .graphicsLayer(alpha = 0.99f)
                .drawWithCache {
                    // The brush is built once per cache, not on every draw. Compose resolves
                    // infinite gradient coordinates to the draw size, so the gradient runs from
                    // the bottom-left corner to the top-right. For a 200x40 text, that is from
                    // (0,40) to (200,0).
                    val brush = Brush.linearGradient(
                        colors = listOf(
                            gradientFirst,
                            gradientSecond
                        ),
                        start = Offset(0f, Float.POSITIVE_INFINITY),
                        end = Offset(Float.POSITIVE_INFINITY, 0f)
                    )
                    // Paints the gradient only over the already drawn text
                    onDrawWithContent {
                        // The text must be drawn before the rectangle, because SrcAtop needs
                        // existing pixels to blend onto.
                        drawContent()
                        // SrcAtop keeps the source only where the destination is opaque. The
                        // rectangle, which covers the whole draw area, therefore shows only inside
                        // the glyphs, and the space around them stays transparent.
                        drawRect(
                            brush = brush,
                            blendMode = BlendMode.SrcAtop
                        )
                    }
                },
            maxLines = 1
        )
    }
}
