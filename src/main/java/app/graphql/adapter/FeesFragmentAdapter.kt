/*
 * Builds Fees from a reader by first taking __typename. After d0, FeeEstimateAdapter.fromJson
 * reads the fee fields from the same reader. Writing emits __typename and leaves the rest to
 * FeeEstimateAdapter.toJson.
 */
package app.graphql.adapter

import app.graphql3.WithdrawalFeesQuery.Fees
import app.graphql4.FeeEstimateAdapter

object FeesFragmentAdapter : d9.a_2<Fees> {
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): Fees {
        var typename: String? = null

        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> typename = d9.c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind
        reader.d0()
        val rootField = FeeEstimateAdapter.fromJson(reader, customScalarAdapters)

        return Fees(
            __typename = typename!!,
            feesFragment = rootField
        )

    }

    /**
     * Writes into an object the caller has already opened, as FeesAdapter does with f and k.
     */
    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: Fees) {
        writer.j0("__typename")
        d9.c_2.a.o(writer, customScalarAdapters, value.__typename)
        FeeEstimateAdapter.toJson(writer, customScalarAdapters, value.feesFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")

}
