/*
 * Draws a ReferralDiscoveryCardListItem in a Compose list by passing it whole to
 * ReferralDiscoveryCard. The base adapter gets the item class and margins of standard width at the
 * sides, mini on top and zero below, and bindItem casts the item and forwards it to renderItem.
 */
package app.items

import androidx.compose.runtime.Composable
import cards.ReferralDiscoveryCardListItem
import app.common.StabilityMarker
import app.receive.ReferralDiscoveryCard
import app.ui.listitem.ComposeItemRenderer as ComposeListItemAdapter
import com.solsario.app.R

class PlainItemRenderer :
    ComposeListItemAdapter(
        item = ReferralDiscoveryCardListItem::class,
        leadingMarginWidth = R.dimen.standard,
        topMarginWidth = R.dimen.mini,
        trailingMarginWidth = R.dimen.standard,
        bottomMarginWidth = R.dimen.zero
    ) {
    override fun castItem(item: Any): ReferralDiscoveryCardListItem =
        item as ReferralDiscoveryCardListItem

    @Composable
    override fun bindItem(item: StabilityMarker) {
        renderItem(item as ReferralDiscoveryCardListItem)
    }

    @Composable

    fun renderItem(item: ReferralDiscoveryCardListItem) {
        ReferralDiscoveryCard(item)

    }

}
