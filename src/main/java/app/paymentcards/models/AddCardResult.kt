/*
 * Add-card outcome: a redirect URL with its card id, or a finished PhysicalCard.
 */
package app.paymentcards.models

sealed class AddCardResult {
    data class AddCardRedirect(val redirectUrl: String, val cardId: String) : AddCardResult()
    data class CardAdded(val physicalCard: PhysicalCard) : AddCardResult()
}
