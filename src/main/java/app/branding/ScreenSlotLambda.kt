/*
 * Composable callable that renders ReferralSummaryCard for the referred-users list item it
 * captures.
 */
package app.branding

import androidx.compose.runtime.Composable
import app.receive.ReferralSummaryCard

internal class ScreenSlotLambda(
    private val content: cards.ReferredUsersCardListItem,
) {

    @Composable
    operator fun invoke() {
        ReferralSummaryCard(content)
    }
}
