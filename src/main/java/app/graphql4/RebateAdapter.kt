/*
 * Reads a FeeRebate as __typename followed by a MoneyFragment, and writes the same two parts back
 * in that order. The money fragment is always read, after d0 is called on the reader.
 */
package app.graphql4

import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import app.graphql4.TransactionFragment.FeeRebate

object RebateAdapter : a_2<FeeRebate> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun p(reader: d_2, customScalarAdapters: y_2): FeeRebate {
        var typename: String? = null

        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> typename = c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.d0()
        val moneyFragment = MoneyAdapter.fromJson(reader, customScalarAdapters)

        // A payload without __typename fails here with NullPointerException, after the money
        // fragment has already been read.
        return FeeRebate(
            typename!!,
            moneyFragment,
        )
    }

    override fun o(writer: e_2, customScalarAdapters: y_2, value: FeeRebate) {
        writer.j0("__typename")
        c_2.a.o(writer, customScalarAdapters, value.typename)

        MoneyAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
    }
}
