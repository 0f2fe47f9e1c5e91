/*
 * Builds Balance by reading __typename, calling d0, and then letting TransferLimitAdapter.read
 * take the limits fragment from the same reader. Writing puts __typename first and hands the rest
 * to TransferLimitAdapter.write.
 */
package app.graphql.adapter

import app.graphql3.LimitsQuery.Balance
import app.graphql4.TransferLimitAdapter

object ProfileFragmentAdapter : d9.a_2<Balance> {
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): Balance {
        var typename: String? = null

        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> typename = d9.c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind
        reader.d0()
        val rootField = TransferLimitAdapter.read(reader, customScalarAdapters)

        // typename!! throws NullPointerException when __typename was absent, after the fragment
        // has already been read.
        return Balance(
            __typename = typename!!,
            limitsFragment = rootField
        )

    }

    override fun o(
        writer: h9.e_2,
        customScalarAdapters: d9.y_2,
        value: Balance
    ) {
        writer.j0("__typename")
        d9.c_2.a.o(writer, customScalarAdapters, value.__typename)
        TransferLimitAdapter.write(writer, customScalarAdapters, value.limitsFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")

}
