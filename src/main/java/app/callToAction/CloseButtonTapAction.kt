/*
 * Handles the referral card's close tap: it records the dismiss analytics event first, then hides
 * the card by clearing the repository flag.
 */
package app.callToAction

import analytics2.AnalyticsTracker
import com.solsario.library.analytics.models.REFERRAL_DISMISS_CARD

class CloseButtonTapAction(private val receiver: BusinessCallToActionCardsViewModel) : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.track(REFERRAL_DISMISS_CARD)
        receiver.cardsRepository.showBusinessReferralCard = false
    }
}
