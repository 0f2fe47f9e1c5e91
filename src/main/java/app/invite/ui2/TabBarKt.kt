/*
 * Lays out a centered column: animated cards, a padded caption of the title, then invite copy text
 * that fades in. The invite state drives the lower part. Idle shows a progress spinner, Ready
 * stores its copy text and sets a remembered flag, and other states add nothing. Both the flag and
 * the text are remembered and never cleared here, so once Ready has been seen the text stays
 * shown, even next to the spinner if the state returns to Idle.
 */
package app.invite.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import app.buttons.CaptionText
import app.buttons.ThemedText
import app.features.invite.InviteCopyState
import com.solsario.app.R

@Composable
internal fun TabMeasureLayout(
    modifier: Modifier = Modifier,
    title: String = "",
    inviteState: InviteCopyState = InviteCopyState.Idle
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {

        // Only ever set to true in this function, so visibility latches on after the first Ready.
        val show = remember { mutableStateOf(false) }

        AnimatedCards(Modifier)

        CaptionText(
            title, modifier = Modifier.padding(
                top = dimensionResource(R.dimen.small),
                bottom = dimensionResource(R.dimen.small)
            ),
            textAlign = TextAlign.Center
        )

        // Remembered like the flag, and only Ready supplies text.
        val copyText = remember { mutableStateOf("") }
        when (inviteState) {
            is InviteCopyState.Idle -> {
                CircularProgressIndicator()
            }

            is InviteCopyState.Ready -> {
                show.value = true
                copyText.value = inviteState.copy
            }

            else -> {
            }
        }
        val isCopyVisible = show.value
        // fadeIn plays only when visibility changes from false to true.
        AnimatedVisibility(isCopyVisible, enter = fadeIn()) {
            ThemedText(
                copyText.value,
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.small),
                    end = dimensionResource(R.dimen.small)
                ),
                textAlign = TextAlign.Center
            )
        }

    }
}
