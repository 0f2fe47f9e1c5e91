/*
 * Converts LimitsQuery.Withdrawal, made of a __typename plus a threshold fragment, to and from the
 * reader/writer pair. __typename is handled by c_2.a, and RangeLimitAdapter writes or reads the
 * fragment on the same writer or reader right after it.
 */
package app.graphql.adapter

import app.graphql3.LimitsQuery
import app.graphql4.RangeLimitAdapter
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object TypedNodeAdapter : a_2<LimitsQuery.Withdrawal> {
    val FIELD_NAMES = listOf("__typename")

    override fun o(writer: e_2, customScalarAdapters: y_2, value: LimitsQuery.Withdrawal) {
        writer.j0("__typename")
        c_2.a.o(writer, customScalarAdapters, value.__typename)
        RangeLimitAdapter.RESPONSE_NAMES
        RangeLimitAdapter.write(writer, customScalarAdapters, value.thresholdFragment)
    }

    override fun p(reader: d_2, customScalarAdapters: y_2): LimitsQuery.Withdrawal {
        var __typename: String? = null
        while (true) {
            when (reader.d1(FIELD_NAMES)) {
                0 -> __typename = c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }
        // The __typename loop, then d0, then RangeLimitAdapter.read must run in this order on the
        // same reader to fill both parts.
        reader.d0()
        val thresholdFragment = RangeLimitAdapter.read(reader, customScalarAdapters)
        // A missing __typename leaves the variable null and the !! throws a NullPointerException.
        return LimitsQuery.Withdrawal(__typename!!, thresholdFragment)
    }
}
