/*
 * Casts the destination to BusinessReferralCardListItem, which throws ClassCastException for any
 * other type, and shows an invite card with its action state and terms tap.
 */
package app.branding

import androidx.compose.runtime.Composable
import app.business.InviteCard
import cards.BusinessReferralCardListItem
import cards.Destination

@Composable
internal fun ChipContent(
    value: Destination
) {
    val chip: BusinessReferralCardListItem = value as BusinessReferralCardListItem

    InviteCard(
        actionCardState = chip.actionCardState,
        onTermsTap = chip.onTermsTap
    )
}
