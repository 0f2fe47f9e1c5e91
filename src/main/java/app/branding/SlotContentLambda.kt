/*
 * Composable callable that renders ReferralDiscoveryCard, passing the captured discovery list item
 * as its item argument.
 */
package app.branding

import androidx.compose.runtime.Composable
import app.receive.ReferralDiscoveryCard

internal class SlotContentLambda(
    private val content: cards.ReferralDiscoveryCardListItem
) {
    @Composable
    operator fun invoke() {
        ReferralDiscoveryCard(item = content)
    }
}
