/*
 * Reads and writes AccountBankDetailsQuery.AccountBankDetailsData, whose only field is account. o
 * nests value.account through BankDetailsAdapter between f and k, and p reads it through
 * BankDetailsAdapter wrapped in k0_2 with false.
 */
package app.graphql.adapter

import app.graphql3.AccountBankDetailsQuery
import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object AccountBankDetailsAdapterFactory : a_2<AccountBankDetailsQuery.AccountBankDetailsData> {
    val RESPONSE_NAMES = listOf("account")

    override fun o(
        writer: e_2,
        customScalarAdapters: y_2,
        value: AccountBankDetailsQuery.AccountBankDetailsData,
    ) {

        writer.j0("account")
        writer.f()
        BankDetailsAdapter.o(writer, customScalarAdapters, value.account)
        writer.k()
    }

    override fun p(
        reader: d_2,
        customScalarAdapters: y_2,
    ): AccountBankDetailsQuery.AccountBankDetailsData {
        var account: AccountBankDetailsQuery.AccountBankDetailsAccount? = null

        // The loop only recognises index 0. A d1 result of anything else stops it, even if the
        // account field never came.
        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> account = k0_2(BankDetailsAdapter, false).p(reader, customScalarAdapters)
                else -> break
            }
        }

        // account!! makes a missing account field fail with NullPointerException instead of
        // returning partial data.
        return AccountBankDetailsQuery.AccountBankDetailsData(
            account = account!!
        )
    }
}
