/*
 * Fetches the account for a ziiname hash and converts it to an Account.
 */
package app.invoices.repository

import app.transactions.api.UserDetailsApi
import app.user.mapping.toAccount
import com.solsario.app.features.user.models.Account

class UserDetailsRepository(
    private val userDetailsApi: UserDetailsApi
) {

    suspend fun getUserDetails(
        ziinameHash: String
    ): Result<Account> {
        val getUserDetailsResult = userDetailsApi.user(
            ziiname = ziinameHash
        )

        return getUserDetailsResult.mapCatching { data ->
            val user = data.accountByZiiname.accountFragment
            // A fragment that toAccount cannot convert turns the Result into a failure.
            requireNotNull(user.toAccount()) { "account of an unknown type" }
        }
    }
}
