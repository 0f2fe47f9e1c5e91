/*
 * Draws a BusinessWelcomeActionCardListItem in a Compose list as an ActionCard built from the
 * item's actionCardState. Only the item class goes to the base adapter, so the spacing comes from
 * the standard padding that the wrapping Box applies on all sides.
 */
package app.items

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.business.ActionCard
import cards.BusinessWelcomeActionCardListItem
import app.common.StabilityMarker
import app.ui.listitem.ComposeItemRenderer as ComposeListItemAdapter
import com.solsario.app.R

class SectionRowRenderer : ComposeListItemAdapter(BusinessWelcomeActionCardListItem::class) {
    /**
     * The unchecked as cast throws ClassCastException for any other type, and so does the cast in
     * bindItem.
     */
    override fun castItem(item: Any): BusinessWelcomeActionCardListItem =
        item as BusinessWelcomeActionCardListItem

    @Composable
    override fun bindItem(item: StabilityMarker) {
        renderItem(item as BusinessWelcomeActionCardListItem)
    }

    @Composable
    fun renderItem(item: BusinessWelcomeActionCardListItem) {
        Box(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.standard))

        ) {

            ActionCard(item.actionCardState)

        }

    }

}
