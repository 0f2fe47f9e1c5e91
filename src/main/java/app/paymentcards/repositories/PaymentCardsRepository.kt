/*
 * Wraps the payment-card API. Adding a physical card turns the API result into either a redirect
 * or a ready PhysicalCard, and listing cards looks up the active account first. The notifications
 * repository is passed through unchanged for callers that wait on status updates.
 */
package app.paymentcards.repositories

import app.notifications.NotificationsRepository
import app.paymentcards.PaymentCardApi
import app.paymentcards.models.AddCardResult
import app.paymentcards.models.ExpiryDate
import app.paymentcards.models.PhysicalCard
import app.user.repository.UserRepository

class PaymentCardsRepository(
    private val api: PaymentCardApi,
    private val notificationsRepository: NotificationsRepository,
    private val userRepository: UserRepository
) {

    suspend fun addPhysicalCard(
        cardholderName: String,
        cardNumberAlias: String,
        cvvAlias: String,
        expiryMonth: Int,
        expiryYear: Int,
        currency: String,
        accountId: String
    ): Result<AddCardResult> {
        // An API failure passes through untouched; on success, mapCatching also turns any
        // exception thrown while reading the result into a failure.
        return api.addPhysicalCard(
            cardNumberAlias = cardNumberAlias,
            cvvAlias = cvvAlias,
            expiryDate = ExpiryDate(expiryMonth, expiryYear),
            currency = currency,
            accountId = accountId,
            name = cardholderName
        ).mapCatching { addCardResult ->
            val newCard = addCardResult.card.physicalCardFragment
            val redirectUrl = addCardResult.redirectUrl

            // A non-null redirectUrl takes priority, so the caller gets only the URL and the new
            // card id, not a PhysicalCard.
            if (redirectUrl != null) {
                AddCardResult.AddCardRedirect(
                    redirectUrl = redirectUrl,
                    cardId = newCard.id
                )
            } else {
                AddCardResult.CardAdded(
                    PhysicalCard(
                        id = newCard.id,
                        last4 = newCard.last4,
                        expiryDate = ExpiryDate(
                            newCard.expiryDate.month,
                            newCard.expiryDate.year
                        ),
                        scheme = newCard.scheme
                    )
                )
            }
        }
    }

    /** The push notifications, for callers that wait for a card's status update. */
    val client: NotificationsRepository get() = notificationsRepository

    suspend fun getPhysicalCards(): Result<List<PhysicalCard>> {
        // With no active account it falls back to an empty id instead of returning a failure.
        val userAccountId: String = userRepository.getActiveAccount()?.id ?: ""
        return api.getPaymentCards(userAccountId)
    }
}
