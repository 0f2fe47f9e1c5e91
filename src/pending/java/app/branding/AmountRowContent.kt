package app.branding

import androidx.compose.runtime.Composable
import cards.AddRatingActionCardListItem
import cards.Destination
import rating.AddRatingCard

@Composable
internal fun AmountRowContent(
    value: Destination
) {
    // Unchecked cast: any other Destination subtype throws ClassCastException here.
    val amount: AddRatingActionCardListItem = value as AddRatingActionCardListItem

    AddRatingCard(
        onYesTap = amount.onYesTap,
        onNoTap = amount.onNoTap
    )
}
