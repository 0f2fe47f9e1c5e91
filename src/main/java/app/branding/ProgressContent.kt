/*
 * Renders a LimitsActionCard for a destination cast to LimitsCallToActionCardListItem, so any
 * other destination type throws during composition.
 */
package app.branding

import androidx.compose.runtime.Composable
import app.receive.LimitsActionCard
import cards.Destination
import cards.LimitsCallToActionCardListItem

@Composable
internal fun ProgressContent(
    value: Destination
) {
    val progress: LimitsCallToActionCardListItem = value as LimitsCallToActionCardListItem

    LimitsActionCard(
        item = progress
    )
}
