/*
 * Fetches the promotion credit expectation with a GraphQL query. On success it maps the Result to
 * its nullable promotionCreditExpectation field, and a failure passes through as it is.
 */
package app.onboarding.api

import app.graphql3.PromotionCreditExpectationQuery
import app.network2.Network2

class OnboardingApi(
    private val client: Network2
) {
    suspend fun promotionCredit(): Result<PromotionCreditExpectationQuery.PromotionCreditExpectation?> {
        val response = client.query(PromotionCreditExpectationQuery())
        return response.map { it.promotionCreditExpectation }
    }
}
