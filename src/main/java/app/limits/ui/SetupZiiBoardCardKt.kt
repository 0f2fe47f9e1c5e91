/*
 * Draws a tappable setup card with a drawable image laid over its top-end corner. Both sit in one
 * Box, so the elevated, rounded card sets the area and reports taps through onCardTap under the
 * "SetupZiiBoardCard" log tag, while the image is placed against that same area.
 */
package app.limits.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.solsario.app.R
import app.buttons.ClickableElevatedCard

@Composable
fun SetupZiiBoardCard(onCardTap: () -> Unit) {
    // All spacing comes from dimension resources. The bottom inset uses mini rather than standard,
    // so only the gap under the card is tighter.
    val standard = dimensionResource(id = R.dimen.standard)
    val mini = dimensionResource(id = R.dimen.mini)
    Box(
        modifier = Modifier.padding(
            start = standard, top = standard, end = standard, bottom = mini
        )
    ) {
        // The card holds the title and description, with the tap target, elevation and rounded
        // background behind the image.
        ClickableElevatedCard(
            modifier = Modifier.fillMaxSize(),
            onCardTap,
            logTag = "SetupZiiBoardCard",
            elevation = dimensionResource(id = R.dimen.elevationLow),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.radiusMedium))
        ) {
            SetupZiiboardComposables.setupZiiboardContent()
        }
        // The image is declared after the card, so Box draws it on top. It is pinned to the
        // top-end corner, moved vertically by the miniNegative dimension and rotated a quarter
        // turn counterclockwise.
        Image(
            painter = painterResource(R.drawable.ziiboard),
            contentDescription = "",
            modifier = Modifier
                .offset(y = dimensionResource(id = R.dimen.miniNegative))
                .align(Alignment.TopEnd)
                .rotate(-90f)
        )
    }
}
