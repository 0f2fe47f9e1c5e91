/*
 * Converts AccountWalletsQuery.Data to and from its single "account" field. Both directions hand
 * the nested account to WalletsAdapter. o wraps the WalletsAdapter output in writer.f() and
 * writer.k(). p scans names against RESPONSE_NAMES and rebuilds Data from what branch 0 produced.
 */
package app.graphql.adapter

import app.graphql3.AccountWalletsQuery
import java.io.IOException

object AccountDataAdapter : d9.a_2<AccountWalletsQuery.Data> {
    val RESPONSE_NAMES = listOf("account")

    @Throws(IOException::class)
    override fun o(
        writer: h9.e_2,
        customScalarAdapters: d9.y_2,
        value: AccountWalletsQuery.Data
    ) {
        writer.j0("account")
        writer.f()
        WalletsAdapter.o(writer, customScalarAdapters, value.account)
        writer.k()
    }

    @Throws(IOException::class)
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): AccountWalletsQuery.Data {
        var account_ : AccountWalletsQuery.Account?= null
        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> account_ = d9.k0_2(WalletsAdapter, false).p(reader, customScalarAdapters)
                else -> break
            }
        }
        // If reader.d1 never returns 0, account_ stays null and the !! throws
        // NullPointerException.
        return AccountWalletsQuery.Data(account = account_!!)
    }
}
