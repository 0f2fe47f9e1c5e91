/*
 * Produces the content lambda for an AnimatedContent that animates between two button layouts
 * keyed by a Boolean. The true layout is one full-width primary button; the false layout is a row
 * of a skip button and a primary button that shows a spinner while loading and otherwise proceeds.
 * progressState.value is read inside the lambda, so a change in loading state recomposes the row
 * and swaps the buttons.
 */
package app.invite.ui2

import accessibility.legacyA11yLabel
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.solsario.app.R
import components.PrimaryButton
import components.SecondaryButton
import states.ScratchState as LoadingState

// Once every card is scratched only the final action is shown, otherwise skip and proceed side by side.
fun scratchCardsContent(
    progressState: State<LoadingState>,
    onFinalAction: Function0<Unit>,
    onProceed: Function0<Unit>
): @Composable AnimatedContentScope.(Boolean) -> Unit = { isCompleted ->
    val buttonModifier = Modifier
    if (isCompleted) {
        // Both this button and the skip button below call onFinalAction; only the label and style
        // differ.
        PrimaryButton(
            onClick = onFinalAction,
            text = stringResource(R.string.referralScratchAllFinalActionButton),
            modifier = buttonModifier.fillMaxWidth(),
            legacyA11yLabel = legacyA11yLabel(R.string.referralScratchAllFinalActionButton),
        )
    } else {
        // The two buttons get weight 1 each, so they split the row width equally, with a micro gap
        // from the skip button's end padding.
        Row(modifier = buttonModifier.fillMaxWidth()) {
            SecondaryButton(
                onClick = onFinalAction,
                text = stringResource(R.string.referralConfirmScratchCardsSkipButtonTitle),
                modifier = buttonModifier
                    .weight(1f)
                    .padding(end = dimensionResource(R.dimen.micro)),
                legacyA11yLabel = legacyA11yLabel(R.string.referralConfirmScratchCardsSkipButtonTitle),
            )
            if (progressState.value == LoadingState.IN_PROGRESS) {
                // While loading, taps go to NoOpAction and no accessibility label is set; the
                // progress slot shows the spinner.
                PrimaryButton(
                    onClick = NoOpAction,
                    text = "ProgressBar",
                    modifier = buttonModifier.weight(1f),
                    legacyA11yLabel = null,
                    progress = { CircularProgressIndicator() },
                )
            } else {
                PrimaryButton(
                    onClick = onProceed,
                    text = stringResource(R.string.referralConfirmScratchCardsProceedButtonTitle),
                    modifier = buttonModifier.weight(1f),
                    legacyA11yLabel = legacyA11yLabel(R.string.referralConfirmScratchCardsProceedButtonTitle),
                )
            }
        }
    }
}
