package app.calltoaction

import cards.CallToActionCard
import com.solsario.app.features.calltoactioncard.enums.CallToActionCardType
import kotlinx.coroutines.flow.Flow

/**
 * The personal home cards other than sign-up, as the personal card view model reads them: the card
 * [CallToActionCardsViewModel] picked last, and dismissing a card type.
 */
class OtherPersonalCallToActionCardsRepository(private val cards: CallToActionCardsViewModel) {
    val hiddenCardsFlow: Flow<CallToActionCard?> = cards.currentCard

    fun dismiss(cardType: CallToActionCardType) {
        cards.hideCard(cardType)
        cards.onChanged()
    }
}
