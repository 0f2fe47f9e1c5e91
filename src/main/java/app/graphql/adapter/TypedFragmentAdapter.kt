/*
 * Converts a requester account that carries __typename plus an account fragment to and from the
 * reader/writer pair. On write, __typename comes first and AccountFragmentAdapter.toJson then
 * writes the fragment's fields into the same writer. On read, the __typename loop runs first, then
 * reader.d0(), and then AccountFragmentAdapter.fromJson reads the fragment.
 */
package app.graphql.adapter

import app.graphql3.ExternalRequestQuery
import app.graphql4.AccountFragmentAdapter
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object TypedFragmentAdapter : a_2<ExternalRequestQuery.ExternalRequestRequesterAccount> {
    /**
     * "__typename" is the only name this loop matches, and every other field is left to
     * AccountFragmentAdapter after the loop.
     */
    val FIELD_NAMES = listOf("__typename")

    override fun o(writer: e_2, customScalarAdapters: y_2, value: ExternalRequestQuery.ExternalRequestRequesterAccount) {
        writer.j0("__typename")
        c_2.a.o(writer, customScalarAdapters, value.typename)
        AccountFragmentAdapter.RESPONSE_NAMES
        AccountFragmentAdapter.toJson(writer, customScalarAdapters, value.accountFragment)
    }

    override fun p(reader: d_2, customScalarAdapters: y_2): ExternalRequestQuery.ExternalRequestRequesterAccount {
        var __typename: String? = null
        while (true) {
            when (reader.d1(FIELD_NAMES)) {
                0 -> __typename = c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.d0()
        val accountFragment = AccountFragmentAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename makes the !! throw, but the fragment is used exactly as fromJson
        // returns it.
        return ExternalRequestQuery.ExternalRequestRequesterAccount(__typename!!, accountFragment)
    }
}
