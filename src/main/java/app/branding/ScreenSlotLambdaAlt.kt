/*
 * Captures a reward call-to-action list item and, when invoked in composition, renders
 * InviteScratchCard with it.
 */
package app.branding

import androidx.compose.runtime.Composable
import app.receive.InviteScratchCard

internal class ScreenSlotLambdaAlt(
    private val content: cards.ReferredRewardCallToActionCardListItem,
) {

    @Composable
    operator fun invoke() {
        InviteScratchCard(content)
    }
}
