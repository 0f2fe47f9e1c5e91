/*
 * Draws a PersonalCompleteSetupCardListItem in a Compose list through
 * PersonalCompleteSetupActionCard, with standard side margins, a mini top margin and a zero bottom
 * margin. bindItem casts the item and forwards it to renderItem.
 */
package app.items

import androidx.compose.runtime.Composable
import app.business.PersonalCompleteSetupActionCard
import cards.PersonalCompleteSetupCardListItem
import app.common.StabilityMarker
import app.ui.listitem.ComposeItemRenderer as ComposeListItemAdapter
import com.solsario.app.R

class HeaderRenderer :
    ComposeListItemAdapter(
        item = PersonalCompleteSetupCardListItem::class,
        leadingMarginWidth = R.dimen.standard,
        topMarginWidth = R.dimen.mini,
        trailingMarginWidth = R.dimen.standard,
        bottomMarginWidth = R.dimen.zero
    ) {
    override fun castItem(item: Any): PersonalCompleteSetupCardListItem =
        item as PersonalCompleteSetupCardListItem

    @Composable
    override fun bindItem(item: StabilityMarker) {
        renderItem(item as PersonalCompleteSetupCardListItem)
    }

    @Composable

    fun renderItem(item: PersonalCompleteSetupCardListItem) {
        // Only the item's actionCardState reaches the card, and no other field of the item is read
        // here.
        PersonalCompleteSetupActionCard(item.actionCardState)
    }

}
