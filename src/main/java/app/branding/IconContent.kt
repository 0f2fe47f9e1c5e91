/*
 * Converts a GeneralCallToActionCardListItem destination to item state through toItemState and
 * renders it with ItemDetails; any other destination type fails the cast.
 */
package app.branding

import androidx.compose.runtime.Composable
import app.buttons.ItemDetails
import app.items.toItemState
import cards.Destination
import cards.GeneralCallToActionCardListItem

@Composable
internal fun IconContent(
    value: Destination
) {
    val icon: GeneralCallToActionCardListItem = value as GeneralCallToActionCardListItem

    ItemDetails(
        item = icon.let(GeneralCallToActionCardListItem::toItemState)
    )
}
