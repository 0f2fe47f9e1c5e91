/*
 * Renders StandardActionCard using only the actionCardState of the captured business-verified list
 * item; its other fields are not read.
 */
package app.branding

import androidx.compose.runtime.Composable
import app.business.StandardActionCard

internal class ScreenSlotLambdaFifth(
    private val content: cards.BusinessVerifiedCardListItem,
) {

    @Composable
    operator fun invoke() {
        StandardActionCard(actionCardState = content.actionCardState)
    }
}
