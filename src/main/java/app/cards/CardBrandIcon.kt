package app.cards

import app.paymentcards.models.PhysicalCard
import com.solsario.app.R

/** The icon of a card's scheme (AppUtils.getCardBrandIcon, the R8-merged file's member, on its own). */
fun getCardBrandIcon(card: PhysicalCard): Int = when (card.scheme) {
    "visa" -> R.drawable.ic_visa_card
    "mastercard" -> R.drawable.ic_mastercard_card
    "amex" -> R.drawable.ic_amex_card
    else -> R.drawable.ic_card
}
