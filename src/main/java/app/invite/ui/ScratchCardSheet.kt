/*
 * Lays out the bottom sheet for a single scratch card: the card, a title and subtitle, and one or
 * two buttons. The only branch is whether the status is PENDING. PENDING shows the counterparty
 * name in the subtitle and adds a remind button. Every other status shows the completed texts and
 * only the dismiss button. The upper column takes the free space, so the buttons stay at the
 * bottom, and taps are passed straight to the caller's callbacks.
 */
package app.invite.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.solsario.app.R
import com.solsario.app.features.invite.enums.ScratchCardStatus
import com.solsario.app.features.invite.models.ScratchCardState
import app.buttons.BodyText
import app.buttons.PrimaryActionButton
import app.buttons.ThemedText
import app.invite.ui2.ScratchCard
import app.util.resourceTestTag as resourceName

@Composable
fun ScratchCardSheet(
    rewardStatus: ScratchCardStatus,
    scratchCardState: ScratchCardState,
    onPrimaryButtonTapped: () -> Unit,
    onSecondaryButtonTapped: () -> Unit,
) {
    // Read once and used only as a format argument, in the PENDING subtitle and the remind button
    // text.
    val name = scratchCardState.toName

    Column(
        modifier = Modifier.fillMaxWidth().fillMaxHeight()
            .padding(dimensionResource(id = R.dimen.standard)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) fills the height above the button column, and Center arrangement centres the
        // card and texts vertically within it.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The card is given the fixed xxxxLarge height, and its bottom padding separates it
            // from the title.
            ScratchCard(
                modifier = Modifier.height(dimensionResource(id = R.dimen.xxxxLarge))
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = dimensionResource(id = R.dimen.standard)),
                scratchCardState = scratchCardState,
            )

            BodyText(
                text = when (rewardStatus) {
                    // Only PENDING gets the conditional title, and any other status value,
                    // including ones added later, falls through to the completed title.
                    ScratchCardStatus.PENDING ->
                        stringResource(R.string.referralConditionalPromotionReferrerCardTitle)
                    else -> stringResource(R.string.referralScratchCardRedeemedCompletedTitle)
                },
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )

            ThemedText(
                text = when (rewardStatus) {
                    // The counterparty name fills the placeholder of the accepted subtitle, and
                    // the completed subtitle takes no argument.
                    ScratchCardStatus.PENDING ->
                        stringResource(R.string.referralScratchCardRedeemedAcceptedSubtitle, name)
                    else -> stringResource(R.string.referralScratchCardRedeemedCompletedSubtitle)
                },
                modifier = Modifier.fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen.standard)),
                textAlign = TextAlign.Center,
            )
        }

        // This column is sized by its buttons alone, and it sits below the weighted column.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The remind button exists only while the reward is PENDING.
            if (rewardStatus == ScratchCardStatus.PENDING) {
                // This primary-style button is wired to the secondary callback and recoloured with
                // the secondary background and primary label colours. Its log tag is built from
                // the string resource id through resourceName.
                PrimaryActionButton(
                    onClick = onSecondaryButtonTapped,
                    logTag = resourceName(R.string.referralRemindCounterpartyButtonTitle),
                    modifier = Modifier.fillMaxWidth()
                        .padding(bottom = dimensionResource(id = R.dimen.mini)),
                    text = stringResource(R.string.referralRemindCounterpartyButtonTitle, name),
                    backgroundColor = colorResource(R.color.colorBackgroundSecondary),
                    contentColor = colorResource(R.color.colorLabelPrimary),
                )
            }

            // The dismiss button is always shown, calls the primary callback, and uses the small
            // bottom padding.
            PrimaryActionButton(
                onClick = onPrimaryButtonTapped,
                logTag = resourceName(R.string.referralDismissSheetButtonTitle),
                modifier = Modifier.fillMaxWidth()
                    .padding(bottom = dimensionResource(id = R.dimen.small)),
                text = stringResource(R.string.referralDismissSheetButtonTitle),
            )
        }
    }
}
