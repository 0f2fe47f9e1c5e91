/*
 * Reads and writes a UserV2Fragment of an id, an optional phoneNumber and a list of accounts. p
 * fills the fields by the index reader.d1 gives against RESPONSE_NAMES. It reads accounts element
 * by element between reader.i and reader.g through a k0_2 wrapper around AccountAdapter. o writes
 * the same three names, with each account written by AccountAdapter, either directly on a g_2
 * writer or into a fresh g_2 whose b() result goes to j_2.v.
 */
package app.graphql4

import ag.j_2
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import h9.g_2

object UserFragmentAdapter : a_2<UserV2Fragment> {
    override fun p(
        reader: d_2,
        customScalarAdapters: y_2,
    ): UserV2Fragment {
        var id: String? = null
        var phoneNumber: String? = null
        var accounts: ArrayList<UserV2Fragment.Account>? = null
        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> id = c_2.a.p(reader, customScalarAdapters)
                1 -> phoneNumber = c_2.e.p(reader, customScalarAdapters)
                2 -> {
                    val accountAdapter = k0_2(AccountAdapter, true)
                    reader.i()
                    val list = ArrayList<UserV2Fragment.Account>()
                    // Elements are read until hasNext is false, so an empty list yields an empty
                    // accounts list, not null.
                    while (reader.hasNext()) {
                        list.add(accountAdapter.p(reader, customScalarAdapters))
                    }
                    reader.g()
                    accounts = list
                }
                else -> break
            }
        }
        // id and accounts throw from !! when missing; phoneNumber may be null.
        return UserV2Fragment(
            id = id!!,
            phoneNumber = phoneNumber,
            accounts = accounts!!,
        )
    }

    override fun o(
        writer: e_2,
        customScalarAdapters: y_2,
        value: UserV2Fragment,
    ) {
        writer.j0("id")
        c_2.a.o(
            writer,
            customScalarAdapters,
            value.id,
        )
        writer.j0("phoneNumber")
        c_2.e.o(
            writer,
            customScalarAdapters,
            value.phoneNumber,
        )
        writer.j0("accounts")
        writer.i()
        for (account in value.accounts) {
            if (writer !is g_2) {
                // Other writers get each object buffered into a map first
                val bufferedWriter = g_2()
                bufferedWriter.f()
                AccountAdapter.o(bufferedWriter, customScalarAdapters, account)
                bufferedWriter.k()
                j_2.v(writer, bufferedWriter.b()!!)
            } else {
                writer.f()
                AccountAdapter.o(writer, customScalarAdapters, account)
                writer.k()
            }
        }
        writer.g()
    }

    val RESPONSE_NAMES = listOf("id", "phoneNumber", "accounts")
}
