/*
 * Draws a ReferredUsersCardListItem in a Compose list by passing it whole to ReferralSummaryCard.
 * The base adapter gets the item class and margin resources, and bindItem casts the item and
 * forwards it to renderItem.
 */
package app.items

import androidx.compose.runtime.Composable
import cards.ReferredUsersCardListItem
import app.common.StabilityMarker
import app.receive.ReferralSummaryCard
import app.ui.listitem.ComposeItemRenderer as ComposeListItemAdapter
import com.solsario.app.R

class BannerRenderer :
    ComposeListItemAdapter(
        item = ReferredUsersCardListItem::class,
        leadingMarginWidth = R.dimen.standard,
        topMarginWidth = R.dimen.mini,
        trailingMarginWidth = R.dimen.standard,
        bottomMarginWidth = R.dimen.zero
    ) {
    /**
     * The unchecked as cast throws ClassCastException if it is handed any other type.
     */
    override fun castItem(item: Any): ReferredUsersCardListItem =
        item as ReferredUsersCardListItem

    @Composable
    override fun bindItem(item: StabilityMarker) {
        renderItem(item as ReferredUsersCardListItem)
    }

    @Composable

    fun renderItem(item: ReferredUsersCardListItem) {
        ReferralSummaryCard(item)

    }

}
