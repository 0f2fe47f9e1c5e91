/*
 * Passes the captured welcome list item's actionCardState to ActionCard when invoked in
 * composition.
 */
package app.branding

import androidx.compose.runtime.Composable
import app.business.ActionCard

internal class ScreenSlotLambdaFourth(
    private val content: cards.BusinessWelcomeActionCardListItem,
) {

    @Composable
    operator fun invoke() {
        ActionCard(actionCardState = content.actionCardState)
    }
}
