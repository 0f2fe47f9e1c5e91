/*
 * Provides a text block for the Ziiboard setup card: a styled title with a secondary-coloured
 * description under it. The lambda has no receiver, so it can be called from any composable. It
 * sets only its own padding and leaves size and placement to the caller.
 */
package app.limits.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.buttons.StyledText
import app.buttons.ThemedText
import com.solsario.app.R

object SetupZiiboardComposables {
    /**
     * The small padding applies on all four sides of the column, around both the title and the
     * description.
     */
    val setupZiiboardContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(
                dimensionResource(id = R.dimen.small)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            StyledText(
                text = stringResource(R.string.setupZiiboardCardTitle)
            )
            // The supperMicro top padding keeps the description just under the title. The xxLarge
            // end padding stops it short of the right edge, so it wraps early.
            ThemedText(
                text = stringResource(R.string.setupZiiboardCardDescription),
                color = colorResource(R.color.colorLabelSecondary),
                modifier = Modifier.padding(
                    top = dimensionResource(R.dimen.supperMicro),
                    end = dimensionResource(R.dimen.xxLarge)
                )
            )
        }
    }
}
