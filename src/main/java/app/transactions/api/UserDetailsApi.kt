/*
 * Looks up one account by ziiname through Network2 and returns the query result without mapping
 * it.
 */
package app.transactions.api

import app.api.inputs.AccountByZiinameInput
import app.graphql3.AccountByZiinameQuery
import app.network2.Network2

class UserDetailsApi(private val network: Network2) {

    suspend fun user(ziiname: String) =
        network.query(AccountByZiinameQuery(
            input = AccountByZiinameInput(ziiname = ziiname)
        ))
}
