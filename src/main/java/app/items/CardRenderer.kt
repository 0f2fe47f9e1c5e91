/*
 * Draws a GeneralCallToActionCardListItem in a Compose list through ItemDetails. The base adapter
 * gets the item class, standard side margins, a mini top margin and a zero bottom margin, and
 * bindItem casts the item and forwards it to renderItem.
 */
package app.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import app.buttons.ItemDetails
import cards.GeneralCallToActionCardListItem
import app.common.StabilityMarker
import app.ui.listitem.ComposeItemRenderer as ComposeListItemAdapter
import com.solsario.app.R

class CardRenderer :
    ComposeListItemAdapter(
        item = GeneralCallToActionCardListItem::class,
        leadingMarginWidth = R.dimen.standard,
        topMarginWidth = R.dimen.mini,
        trailingMarginWidth = R.dimen.standard,
        bottomMarginWidth = R.dimen.zero
    ) {
    override fun castItem(item: Any): GeneralCallToActionCardListItem =
        item as GeneralCallToActionCardListItem

    @Composable
    override fun bindItem(item: StabilityMarker) {
        renderItem(item as GeneralCallToActionCardListItem)
    }

    @Composable

    fun renderItem(item: GeneralCallToActionCardListItem) {
        // The list item is converted with toItemState before display, and the elevation comes from
        // the cardElevation dimension resource.
        ItemDetails(
            item = item.toItemState(),
            elevation = dimensionResource(R.dimen.cardElevation)
        )
    }

}
