/*
 * Shows a full-screen prompt to update the app. An icon, a title and a centered description are
 * stacked in the middle, and a full-width button sits at the bottom and calls the supplied
 * callback. The composable keeps no state of its own, so the caller decides what a tap does.
 */
package app.forceupdate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.solsario.app.R
import app.buttons.CaptionText
import app.buttons.PrimaryActionButton
import components.ThemedText
import app.util.resourceTestTag as testTagFor

object ForceUpdateScreen {
    @Composable
    fun ForceUpdateContent(onUpdateTap: () -> Unit) {
        Column(modifier = Modifier.padding(dimensionResource(R.dimen.standard))) {
            // weight(1f) gives this inner column all the height the button leaves free. That keeps
            // the button at the bottom and centers the icon and text vertically in the space above
            // it.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The empty contentDescription gives accessibility services no label for this
                // icon.
                Image(
                    painter = painterResource(id = R.drawable.ic_update),
                    contentDescription = "",
                    modifier =
                        Modifier.size(dimensionResource(R.dimen.iconSizeXLarge))
                            .padding(bottom = dimensionResource(R.dimen.large))
                )
                CaptionText(
                    text = stringResource(R.string.forceUpdateTitle),
                    modifier = Modifier.padding(bottom = dimensionResource(R.dimen.small))
                )
                ThemedText(
                    text = stringResource(R.string.forceUpdateDescription),
                    textAlign = androidx.compose.ui.text.style.TextAlign.Center
                )
            }

            // The test tag comes from the same string resource as the button label, so the tag
            // follows any change to that resource.
            PrimaryActionButton(
                { onUpdateTap() },
                testTagFor(R.string.forceUpdateCTA),
                modifier = Modifier.fillMaxWidth().padding(bottom = dimensionResource(R.dimen.small)),
                text = stringResource(R.string.forceUpdateCTA)
            )
        }
    }
}
