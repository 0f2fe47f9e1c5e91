/*
 * Builds a payment-card parameters query for one account id and account type, then runs it through
 * Network2 and returns its Result as is.
 */
package app.cards.service

import app.api.inputs.AccountType2
import app.api.inputs.PaymentCardParamsInput
import app.graphql3.PaymentCardParamsQuery
import app.network2.Network2

class CardService constructor(
    private val service: Network2
) {
    suspend fun sendRequest(
        accountType: AccountType2,
        requestAccountId: String
    ): Result<PaymentCardParamsQuery.Data> {
        // Success and failure both reach the caller exactly as query returns them.
        return service.query(
            PaymentCardParamsQuery(
                PaymentCardParamsInput(
                    accountId = requestAccountId,
                    accountType = accountType
                )
            )
        )
    }
}
