/*
 * Builds AccountRequestsRequesterAccount from __typename plus an account fragment. The loop takes
 * the typename, d0 is called, and AccountFragmentAdapter.fromJson then reads the fragment from the
 * same reader. Writing reverses this: __typename first, then AccountFragmentAdapter.toJson into
 * the same open object.
 */
package app.graphql.adapter

import app.graphql3.AccountRequestsQuery.AccountRequestsRequesterAccount
import app.graphql4.AccountFragmentAdapter

object TypenameFragmentAdapter2 : d9.a_2<AccountRequestsRequesterAccount> {
    override fun p(
        reader: h9.d_2,
        customScalarAdapters: d9.y_2
    ): AccountRequestsRequesterAccount {
        var typename: String? = null

        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> typename = d9.c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind
        reader.d0()
        val rootField = AccountFragmentAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename surfaces here as NullPointerException from typename!!.
        return AccountRequestsRequesterAccount(
            __typename = typename!!,
            accountFragment = rootField
        )

    }

    override fun o(
        writer: h9.e_2,
        customScalarAdapters: d9.y_2,
        value: AccountRequestsRequesterAccount
    ) {
        writer.j0("__typename")
        d9.c_2.a.o(writer, customScalarAdapters, value.__typename)
        AccountFragmentAdapter.toJson(writer, customScalarAdapters, value.accountFragment)
    }


    val RESPONSE_NAMES = listOf("__typename")

}
