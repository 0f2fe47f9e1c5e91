/*
 * Reads a Fee as a __typename plus a MoneyFragment, and writes the two back in the same order.
 * Unlike the type-checked fragments elsewhere, the money fragment is read every time.
 */
package app.graphql4

import app.graphql4.FeesFragment.Fee
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object FeeAdapter : a_2<Fee> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun p(reader: d_2, customScalarAdapters: y_2): Fee {
        var typename: String? = null

        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> typename = c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.d0()
        val moneyFragment = MoneyAdapter.fromJson(reader, customScalarAdapters)

        // typename!! throws NullPointerException when __typename was absent, and by then the money
        // fragment has already been read.
        return Fee(
            typename!!,
            moneyFragment,
        )
    }

    override fun o(writer: e_2, customScalarAdapters: y_2, value: Fee) {
        writer.j0("__typename")
        c_2.a.o(writer, customScalarAdapters, value.__typename)

        MoneyAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
    }
}
