/*
 * Draws an AddRatingActionCardListItem in a Compose list as a RatingCard. Only the item class goes
 * to the base adapter, so the spacing comes from the standard padding that renderItem applies
 * itself inside a Box.
 */
package app.items

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import cards.AddRatingActionCardListItem
import app.common.StabilityMarker
import app.ui.listitem.ComposeItemRenderer as ComposeListItemAdapter
import com.solsario.app.R
import rating.RatingCard

class ItemRowRenderer : ComposeListItemAdapter(AddRatingActionCardListItem::class) {
    override fun castItem(item: Any): AddRatingActionCardListItem =
        item as AddRatingActionCardListItem

    @Composable
    override fun bindItem(item: StabilityMarker) {
        renderItem(item as AddRatingActionCardListItem)
    }

    @Composable
    fun renderItem(item: AddRatingActionCardListItem) {
        Box(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.standard))

        ) {

            // The item's onYesTap and onNoTap are handed straight through, so the tap handling
            // stays with the item.
            RatingCard(
                onYes = item.onYesTap,
                onNo = item.onNoTap
            )

        }
    }


}
