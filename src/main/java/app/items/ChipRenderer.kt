/*
 * Draws a GetPaidCardListItem in a Compose list by calling showFeesCard with it. The base adapter
 * gets the item class and margin resources (standard at the sides, mini on top, zero at the
 * bottom), and bindItem casts the item and forwards it to renderItem.
 */
package app.items

import androidx.compose.runtime.Composable
import cards.GetPaidCardListItem
import app.common.StabilityMarker
import app.receive.showFeesCard
import app.ui.listitem.ComposeItemRenderer as ComposeListItemAdapter
import com.solsario.app.R

class ChipRenderer :
    ComposeListItemAdapter(
        item = GetPaidCardListItem::class,
        leadingMarginWidth = R.dimen.standard,
        topMarginWidth = R.dimen.mini,
        trailingMarginWidth = R.dimen.standard,
        bottomMarginWidth = R.dimen.zero
    ) {
    override fun castItem(item: Any): GetPaidCardListItem =
        item as GetPaidCardListItem

    @Composable
    override fun bindItem(item: StabilityMarker) {
        renderItem(item as GetPaidCardListItem)
    }

    @Composable

    fun renderItem(item: GetPaidCardListItem) {
        showFeesCard(item)
    }

}
