/*
 * Renders an invite-link recommendation card as a tappable rounded box, with a background image
 * filling it and description text laid over its bottom edge. The card is handed to
 * SlideUpAnimationContainer, and the content block reads its drawable, string and colour resource
 * ids from the value the container passes back as it. Taps are logged under a fixed tag and
 * forwarded to onCardTapped.
 */
package app.invite.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.buttons.ThemedText
import app.compose.tappable.tappableWithLog
import app.features.invite.InviteLinkCard
import animation.SlideUpAnimationContainer
import com.solsario.app.R

@Composable
fun RecommendationCard(
    modifier: Modifier = Modifier,
    recommendationCard: InviteLinkCard,
    onCardTapped: () -> Unit
) {
    // The resources below are read from it, the value this container passes to the block, not from
    // recommendationCard directly.
    SlideUpAnimationContainer(recommendationCard) {
        val shape = RoundedCornerShape(dimensionResource(R.dimen.standard))
        // The clip comes before the tap modifier, so anything drawn by that modifier and the
        // content is cut to the rounded corners.
        Box(modifier = modifier
            .clip(shape)
            .tappableWithLog("InviteLinkRecommendationCard") { onCardTapped() }, contentAlignment = Alignment.TopStart) {
            Image(painterResource(it.drawableRes), contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .fillMaxHeight())
            // Because it is declared after the image, the text draws on top of it, pinned to the
            // bottom with more start padding than end.
            ThemedText(
                text = stringResource(it.description), modifier = Modifier
                    .fillMaxWidth(1f)
                    .align(Alignment.BottomCenter)
                    .padding(
                        start = dimensionResource(R.dimen.standard),
                        end = dimensionResource(R.dimen.small),
                        bottom = dimensionResource(R.dimen.small)
                    ), color = colorResource(it.textColor))
        }
    }
}
