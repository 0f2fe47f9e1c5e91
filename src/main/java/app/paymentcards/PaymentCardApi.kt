/*
 * Wraps two GraphQL operations over Network2: adding a physical card to an account and listing an
 * account's physical cards. Each builds the generated operation from plain arguments, sends it
 * through the client and maps only successful data into the shape callers use, passing any failure
 * in the Result through unchanged.
 */
package app.paymentcards

import app.api.inputs.AddPhysicalCardInput
import app.api.inputs.ExpiryDateInput
import app.graphql.adapters.PhoneNumberNormalizer
import app.graphql3.AccountPaymentCardsQuery
import app.graphql3.AddPhysicalCardMutation
import app.network2.Network2
import app.paymentcards.models.ExpiryDate
import app.paymentcards.models.PhysicalCard

class PaymentCardApi(private val client: Network2) {
    suspend fun addPhysicalCard(
        name: String,
        cardNumberAlias: String,
        expiryDate: ExpiryDate,
        cvvAlias: String,
        currency: String,
        accountId: String
    ): Result<AddPhysicalCardMutation.AddPhysicalCard> {
        // Only here is accountId normalized as a phone number; getPaymentCards sends its accountId
        // exactly as given. The card number and CVV aliases go out unchanged.
        val query = AddPhysicalCardMutation(
            AddPhysicalCardInput(
                accountId = PhoneNumberNormalizer.normalize(accountId),
                name = name,
                cardNumberAlias = cardNumberAlias,
                expiryDate = ExpiryDateInput(
                    expiryDate.month,
                    expiryDate.year
                ),
                cvvAlias = cvvAlias,
                currency = currency
            ),
        )

        // The caller receives only the addPhysicalCard field of the response.
        val result = client.mutate(query)

        return result.map { it.addPhysicalCard }
    }

    suspend fun getPaymentCards(accountId: String): Result<List<PhysicalCard>> {
        val query = AccountPaymentCardsQuery(
            accountId = accountId
        )
        val result = client.query(query)

        return result.map { data ->
            val cards = data.account.physicalCards

            cards
                .map {
                    val card = it.physicalCardFragment
                    // Each card fragment becomes a PhysicalCard with id, last four digits, expiry
                    // month and year, and scheme. The cards keep their response order, and no
                    // cards yield an empty list.
                    PhysicalCard(
                        id = card.id,
                        last4 = card.last4,
                        expiryDate = ExpiryDate(
                            month = card.expiryDate.month,
                            year = card.expiryDate.year
                        ),
                        scheme = card.scheme
                    )
                }
        }
    }
}
