/*
 * Draws a LimitsCallToActionCardListItem in a Compose list through LimitsActionCard. The margins
 * passed to the base adapter are standard on both sides, mini on top and zero at the bottom, and
 * bindItem casts the item and forwards it to renderItem.
 */
package app.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import cards.LimitsCallToActionCardListItem
import app.common.StabilityMarker
import app.receive.LimitsActionCard
import app.ui.listitem.ComposeItemRenderer as ComposeListItemAdapter
import com.solsario.app.R

class DetailCardRenderer :
    ComposeListItemAdapter(
        item = LimitsCallToActionCardListItem::class,
        leadingMarginWidth = R.dimen.standard,
        topMarginWidth = R.dimen.mini,
        trailingMarginWidth = R.dimen.standard,
        bottomMarginWidth = R.dimen.zero
    ) {
    override fun castItem(item: Any): LimitsCallToActionCardListItem =
        item as LimitsCallToActionCardListItem

    @Composable
    override fun bindItem(item: StabilityMarker) {
        renderItem(item as LimitsCallToActionCardListItem)
    }

    @Composable
    fun renderItem(item: LimitsCallToActionCardListItem) {
        // The item is passed unconverted, and the elevation is read from the cardElevation
        // dimension resource.
        LimitsActionCard(
            item = item,
            elevation = dimensionResource(R.dimen.cardElevation)
        )
    }

}
