/*
 * Lays out a referral block as one centred column: a title, a diamond rating row whose width is
 * computed from the scale, and a description, spaced by small and standard top paddings from
 * dimension resources.
 */
package app.invite.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import com.solsario.app.R
import app.buttons.BodyText
import components.ThemedText

@Composable
fun ReferralInfo(
    modifier: Modifier = Modifier,
    referralTitle: String,
    referralDescription: String,
    rating: Int,
    scale: Int
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BodyText(
            text = referralTitle,
            textAlign = TextAlign.Center,
        )
        // Row width: every diamond plus the gaps between them
        val diamondSize = dimensionResource(R.dimen.diamondSize) * scale
        // diamondSize already holds all diamonds together, so only scale - 1 gaps are added; with
        // a 16 dp diamond, a 4 dp margin and scale 5, that is 80 + 16 = 96 dp.
        val diamondsWidth = dimensionResource(R.dimen.diamondsMargin) * (scale - 1) + diamondSize
        // rating and scale are passed on unchanged as the filled and total counts.
        DiamondRating(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.small))
                .width(diamondsWidth),
            filledCount = rating,
            totalCount = scale
        )
        ThemedText(
            text = referralDescription,
            modifier = Modifier.padding(top = dimensionResource(R.dimen.standard)),
            textAlign = TextAlign.Center,
        )
    }
}
