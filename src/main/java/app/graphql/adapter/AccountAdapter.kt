/*
 * Converts AccountRequestsQuery.AccountRequestsData to and from its response form. o writes the
 * single account field by handing value.account to RequestsInputAdapter between f and k calls, and
 * p reads it back through RequestsInputAdapter wrapped in k0_2 with false.
 */
package app.graphql.adapter

import app.graphql3.AccountRequestsQuery
import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object AccountAdapter : a_2<AccountRequestsQuery.AccountRequestsData> {
    val RESPONSE_NAMES = listOf("account")

    override fun o(
        writer: e_2,
        customScalarAdapters: y_2,
        value: AccountRequestsQuery.AccountRequestsData,
    ) {

        writer.j0("account")
        writer.f()
        RequestsInputAdapter.o(writer, customScalarAdapters, value.account)
        writer.k()
    }

    override fun p(
        reader: d_2,
        customScalarAdapters: y_2,
    ): AccountRequestsQuery.AccountRequestsData {
        var account: AccountRequestsQuery.AccountRequestsAccount? = null

        while (true) {
            // Only index 0 is handled. Any other result from d1 ends the loop, so account stays
            // null if the field never appears.
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> account = k0_2(RequestsInputAdapter, false).p(reader, customScalarAdapters)
                else -> break
            }
        }

        // account!! throws NullPointerException when no account field was read.
        return AccountRequestsQuery.AccountRequestsData(
            account = account!!
        )
    }
}
