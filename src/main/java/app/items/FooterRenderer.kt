/*
 * Draws a ReferredRewardCallToActionCardListItem in a Compose list by passing it to
 * InviteScratchCard. The base adapter gets the item class and margins of standard width at the
 * sides, mini on top and zero below, and bindItem casts the item and forwards it to renderItem.
 */
package app.items

import androidx.compose.runtime.Composable
import cards.ReferredRewardCallToActionCardListItem
import app.common.StabilityMarker
import app.receive.InviteScratchCard
import app.ui.listitem.ComposeItemRenderer as ComposeListItemAdapter
import com.solsario.app.R

class FooterRenderer :
    ComposeListItemAdapter(
        item = ReferredRewardCallToActionCardListItem::class,
        leadingMarginWidth = R.dimen.standard,
        topMarginWidth = R.dimen.mini,
        trailingMarginWidth = R.dimen.standard,
        bottomMarginWidth = R.dimen.zero
    ) {
    override fun castItem(item: Any): ReferredRewardCallToActionCardListItem =
        item as ReferredRewardCallToActionCardListItem

    @Composable
    override fun bindItem(item: StabilityMarker) {
        renderItem(item as ReferredRewardCallToActionCardListItem)
    }

    @Composable

    fun renderItem(item: ReferredRewardCallToActionCardListItem) {
        InviteScratchCard(item)

    }

}
