/*
 * Compose renderer for the become-verified action card in the transactions list. It draws the card
 * with standard start, top and end padding and no bottom padding. A tap calls the item's own
 * onCardTapped with its tradeLicenseParams.
 */
package app.transactions.composer

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import app.transactions.items.BecomeVerifiedActionCardListItem
import app.ui.cards.BecomeVerifiedActionCardCell
import app.ui.listitem.ComposeListItemAdapter
import com.solsario.app.R

class ReferralItemRenderer : ComposeListItemAdapter<BecomeVerifiedActionCardListItem>(BecomeVerifiedActionCardListItem::class) {
    /**
     * The item itself is the key, so the item's equality decides list identity.
     */
    override fun BecomeVerifiedActionCardListItem.itemKey(): Any = this

    @Composable
    override fun bindItem(item: BecomeVerifiedActionCardListItem) {
        BecomeVerifiedActionCardCell(
            startPadding = dimensionResource(R.dimen.standard),
            topPadding = dimensionResource(R.dimen.standard),
            endPadding = dimensionResource(R.dimen.standard),
            onClick = { item.onCardTapped(item.tradeLicenseParams) },
        )
    }
}
