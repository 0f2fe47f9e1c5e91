/*
 * Renders a rating card for a destination that must be an AddRatingActionCardListItem, passing its
 * yes and no taps through.
 */
package app.branding

import androidx.compose.runtime.Composable
import cards.AddRatingActionCardListItem
import cards.Destination
import rating.RatingCard

@Composable
internal fun AmountRowContent(
    value: Destination
) {
    val amount: AddRatingActionCardListItem = value as AddRatingActionCardListItem

    RatingCard(
        onYes = amount.onYesTap,
        onNo = amount.onNoTap
    )
}
