/*
 * Draws a full-width elevated card, padded by the caller on start, top and end only, whose whole
 * surface takes taps through tappableWithLog and calls onClick.
 */
package app.ui.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.buttons.ElevatedCard
import app.buttons.ThemedText
import app.compose.tappable.tappableWithLog
import com.solsario.app.R

/** The composer's "get verified" card: its title and description; a tap starts the verification. */
@Composable
fun BecomeVerifiedActionCardCell(startPadding: Dp, topPadding: Dp, endPadding: Dp, onClick: () -> Unit) {
    // Padding comes before tappableWithLog in the modifier chain, so whatever that modifier adds
    // applies only inside the margins.
    ElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = startPadding, top = topPadding, end = endPadding)
            .tappableWithLog("BecomeVerifiedActionCard", onClick = onClick),
    ) {
        // The standard dimension pads all four sides inside the card; the description takes the
        // secondary label colour under the title.
        Column(modifier = Modifier.padding(dimensionResource(R.dimen.standard))) {
            ThemedText(text = stringResource(R.string.businessGetVerifiedTitle))
            ThemedText(
                text = stringResource(R.string.businessGetVerifiedComposerCardDescription),
                color = colorResource(R.color.colorLabelSecondary),
            )
        }
    }
}
