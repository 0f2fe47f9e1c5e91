/*
 * List destination for the referral pending-credit card. It holds string resource ids, the
 * promotion condition, two button callbacks, and the scratch-card counts as flows.
 */
package cards

import kotlinx.coroutines.flow.Flow

data class ReferralPendingCreditCardListItem(
    val titleRes: Int,
    val subtitleRes: Int,
    val buttonTextRes: Int,
    val promotionCondition: Promotion,
    val primaryButtonAction: () -> Unit,
    val secondaryButtonAction: () -> Unit,
    val totalScratchCardsCountFlow: Flow<Int>,
    val unrevealedScratchCardsCountFlow: Flow<Int>,
    /** Whether the card's footer carries its test tag. */
    val testTagEnabled: Boolean = false,
) : Destination()
