/*
 * Captures one pending-credit list item and, when invoked during composition, passes it as content
 * to ReferralPromotionCard.render; it holds no other state.
 */
package app.branding

import androidx.compose.runtime.Composable
import app.receive.ReferralPromotionCard
import cards.ReferralPendingCreditCardListItem

/**
 * Renders a [ReferralPromotionCard] for the captured
 * [ReferralPendingCreditCardListItem].
 */
internal class ScreenSlotLambdaThird(
    private val content: cards.ReferralPendingCreditCardListItem,
) {

    @Composable
    operator fun invoke() {
        ReferralPromotionCard.render(
            content = content,
        )
    }
}
