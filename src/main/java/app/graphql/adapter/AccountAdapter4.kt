/*
 * Converts the account-email result between reader/writer form and Info. Parsing first takes
 * __typename. Then, for each of the PersonalAccount and BusinessAccount names that passes the
 * d9.m_2.h check, it calls d0 on the reader and hands the reader to EmailAdapter2.fromResponse or
 * EmailAdapter.readEmail. Writing emits __typename and then one email entry for each variant
 * present.
 */
package app.graphql.adapter

import app.graphql3.AccountEmailQuery.Info
import app.graphql3.AccountEmailQuery.OnBusinessAccount
import app.graphql3.AccountEmailQuery.OnPersonalAccount

object AccountAdapter4 : d9.a_2<Info> {
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): Info {
        var __typename: String? = null

        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> __typename = d9.c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }

        // Fails with IllegalStateException before any variant is read, since both type checks
        // below need the name.
        check(__typename != null) { "__typename was not found" }

        val adapterContext = customScalarAdapters.b

        var onPersonalAccount: OnPersonalAccount? = null
        if (d9.m_2.h(d9.m_2.m("PersonalAccount"), adapterContext.a(), __typename, adapterContext)) {
            // rewind
            reader.d0()
            onPersonalAccount = EmailAdapter2.fromResponse(reader, customScalarAdapters)
        }

        var onBusinessAccount: OnBusinessAccount? = null
        // This check runs independently of the PersonalAccount branch, so both, one or neither
        // variant may end up set in Info.
        if (d9.m_2.h(d9.m_2.m("BusinessAccount"), adapterContext.a(), __typename, adapterContext)) {
            // rewind
            reader.d0()
            onBusinessAccount = EmailAdapter.readEmail(reader, customScalarAdapters)
        }

        return Info(
            __typename = __typename,
            onPersonalAccount = onPersonalAccount,
            onBusinessAccount = onBusinessAccount,
        )
    }

    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: Info) {
        writer.j0("__typename")
        d9.c_2.a.o(writer, customScalarAdapters, value.__typename)
        val onPersonalAccount = value.onPersonalAccount
        if (onPersonalAccount != null) {
            writer.j0("email")
            d9.c_2.e.o(writer, customScalarAdapters, onPersonalAccount.email)
        }
        val onBusinessAccount = value.onBusinessAccount
        // Each non-null variant adds its own email entry, so the output follows whichever variants
        // parsing filled in.
        if (onBusinessAccount != null) {
            writer.j0("email")
            d9.c_2.e.o(writer, customScalarAdapters, onBusinessAccount.email)
        }
    }

    val RESPONSE_NAMES = listOf("__typename")

}
