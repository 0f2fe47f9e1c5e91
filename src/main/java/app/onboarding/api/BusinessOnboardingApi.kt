/*
 * Fetches the welcome-screen copy with a single GraphQL query and returns the client's Result
 * unchanged.
 */
package app.onboarding.api

import app.graphql3.GetWelcomeScreenCopyQuery
import app.network2.Network2

class BusinessOnboardingApi(
    private val client: Network2
) {
    suspend fun welcomeScreenCopy(): Result<GetWelcomeScreenCopyQuery.GetWelcomeScreenCopyData> {
        return client.query(GetWelcomeScreenCopyQuery())
    }
}
