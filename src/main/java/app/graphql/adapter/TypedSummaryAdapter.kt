/*
 * Converts StatisticsQuery.Amount, a __typename plus a money fragment, to and from the
 * reader/writer pair. MoneyAdapter.toJson writes the fragment after __typename on the same writer,
 * and MoneyAdapter.fromJson reads it after the __typename loop and d0.
 */
package app.graphql.adapter

import app.graphql3.StatisticsQuery
import app.graphql4.MoneyAdapter
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object TypedSummaryAdapter : a_2<StatisticsQuery.Amount> {
    val FIELD_NAMES = listOf("__typename")

    override fun o(writer: e_2, customScalarAdapters: y_2, value: StatisticsQuery.Amount) {
        writer.j0("__typename")
        c_2.a.o(writer, customScalarAdapters, value.__typename)
        MoneyAdapter.RESPONSE_NAMES
        MoneyAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
    }

    override fun p(reader: d_2, customScalarAdapters: y_2): StatisticsQuery.Amount {
        var __typename: String? = null
        while (true) {
            when (reader.d1(FIELD_NAMES)) {
                0 -> __typename = c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.d0()
        // Only the fragment adapter reads past this point, so every field other than __typename
        // has to come from MoneyAdapter.fromJson.
        val moneyFragment = MoneyAdapter.fromJson(reader, customScalarAdapters)
        // If "__typename" never appeared, the !! throws a NullPointerException before the Amount
        // is built.
        return StatisticsQuery.Amount(__typename!!, moneyFragment)
    }
}
