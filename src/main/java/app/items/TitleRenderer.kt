/*
 * Draws a BusinessVerifiedCardListItem in a Compose list through BusinessVerifiedActionCard,
 * passing only the item's actionCardState. The margins given to the base adapter are standard at
 * the sides, mini on top and zero below, and bindItem casts the item and forwards it to
 * renderItem.
 */
package app.items

import androidx.compose.runtime.Composable
import app.business.BusinessVerifiedActionCard
import cards.BusinessVerifiedCardListItem
import app.common.StabilityMarker
import app.ui.listitem.ComposeItemRenderer as ComposeListItemAdapter
import com.solsario.app.R

class TitleRenderer :
    ComposeListItemAdapter(
        item = BusinessVerifiedCardListItem::class,
        leadingMarginWidth = R.dimen.standard,
        topMarginWidth = R.dimen.mini,
        trailingMarginWidth = R.dimen.standard,
        bottomMarginWidth = R.dimen.zero
    ) {
    override fun castItem(item: Any): BusinessVerifiedCardListItem =
        item as BusinessVerifiedCardListItem

    @Composable
    override fun bindItem(item: StabilityMarker) {
        renderItem(item as BusinessVerifiedCardListItem)
    }

    @Composable

    fun renderItem(item: BusinessVerifiedCardListItem) {
        BusinessVerifiedActionCard(item.actionCardState)
    }

}
