/*
 * Shows the fees card for a destination, which must be a GetPaidCardListItem or the cast throws.
 */
package app.branding

import androidx.compose.runtime.Composable
import app.receive.showFeesCard
import cards.Destination
import cards.GetPaidCardListItem

@Composable
internal fun DetailContent(
    value: Destination
) {
    val detail: GetPaidCardListItem = value as GetPaidCardListItem

    showFeesCard(
        item = detail
    )
}
