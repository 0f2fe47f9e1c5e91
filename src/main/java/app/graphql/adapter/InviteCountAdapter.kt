/*
 * Maps the account's numberOfInvites count, an Int read and written through c_2.f, to and from the
 * reader/writer pair.
 */
package app.graphql.adapter

import app.graphql3.AccountNumberOfInvitesQuery
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object InviteCountAdapter : a_2<AccountNumberOfInvitesQuery.Account> {
    val FIELD_NAMES = listOf("numberOfInvites")

    override fun o(writer: e_2, customScalarAdapters: y_2, value: AccountNumberOfInvitesQuery.Account) {
        writer.j0("numberOfInvites")
        c_2.f.o(writer, customScalarAdapters, value.numberOfInvites)
    }

    override fun p(reader: d_2, customScalarAdapters: y_2): AccountNumberOfInvitesQuery.Account {
        var numberOfInvites: Int? = null
        while (true) {
            when (reader.d1(FIELD_NAMES)) {
                0 -> numberOfInvites = c_2.f.p(reader, customScalarAdapters)
                else -> break
            }
        }
        // numberOfInvites is passed without !!, so an input that never names it yields an Account
        // whose count is null, not 0.
        return AccountNumberOfInvitesQuery.Account(numberOfInvites)
    }
}
