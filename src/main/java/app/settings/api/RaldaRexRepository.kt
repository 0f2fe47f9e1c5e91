/*
 * Fetches legal document URLs for an account type and phone number with a single Network2 query.
 */
package app.settings.api

import app.api.inputs.AccountType2
import app.api.inputs.LegalDocumentUrlsInput
import app.graphql3.LegalDocumentUrlsQuery
import app.network2.Network2

class RaldaRexRepository(
    private val api: Network2,
) {
    /**
     * The query Result is returned as is, without mapping its Data.
     */
    suspend fun getRaldaRexUrls(
        accountType: AccountType2,
        phoneNumber: String,
    ): Result<LegalDocumentUrlsQuery.Data> =
        api.query(
            LegalDocumentUrlsQuery(
                input = LegalDocumentUrlsInput(
                    phoneNumber = phoneNumber,
                    accountType = accountType,
                ),
            ),
        )
}
