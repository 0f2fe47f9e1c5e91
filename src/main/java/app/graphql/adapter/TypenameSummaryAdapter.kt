/*
 * Converts ContactsV2Query.ContactsAccount, a __typename and an account fragment. o writes
 * __typename and then calls AccountFragmentAdapter.toJson on the same writer without another f/k
 * pair. p collects __typename, calls d0 and then hands the reader to
 * AccountFragmentAdapter.fromJson.
 */
package app.graphql.adapter

import app.graphql3.ContactsV2Query
import app.graphql4.AccountFragmentAdapter
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object ContactAdapter : a_2<ContactsV2Query.ContactsAccount> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun o(
        writer: e_2,
        customScalarAdapters: y_2,
        value: ContactsV2Query.ContactsAccount,
    ) {

        writer.j0("__typename")
        c_2.a.o(writer, customScalarAdapters, value.typename)
        // with(AccountFragmentAdapter) only makes toJson callable on that object. The fragment is
        // written right after __typename.
        with(AccountFragmentAdapter) {
            toJson(writer, customScalarAdapters, value.accountFragment)
        }
    }

    override fun p(
        reader: d_2,
        customScalarAdapters: y_2,
    ): ContactsV2Query.ContactsAccount {
        // __typename stays null until branch 0 runs. The !! in the constructor call turns a
        // missing field into NullPointerException.
        var __typename: String? = null
        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> __typename = c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the fragment fields from the start of the object
        reader.d0()
        val accountFragment = AccountFragmentAdapter.fromJson(reader, customScalarAdapters)

        return ContactsV2Query.ContactsAccount(
            typename = __typename!!,
            accountFragment = accountFragment
        )
    }
}
