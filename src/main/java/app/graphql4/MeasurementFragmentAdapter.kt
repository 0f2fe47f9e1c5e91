/*
 * Reads and writes a MeasurementFragment. p fills amount and unit from the branches chosen by
 * reader.d1 against RESPONSE_NAMES until an unmatched index ends the loop. o writes the same two
 * names in the same order.
 */
package app.graphql4

import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object MeasurementFragmentAdapter : a_2<MeasurementFragment> {
    override fun p(
        reader: d_2,
        customScalarAdapters: y_2,
    ): MeasurementFragment {
        var amount: String? = null
        var unit: String? = null
        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> amount = c_2.a.p(reader, customScalarAdapters)
                1 -> unit = c_2.e.p(reader, customScalarAdapters)
                else -> break
            }
        }
        // amount must have been read, or the !! throws; unit may stay null.
        return MeasurementFragment(
            amount = amount!!,
            unit = unit,
        )
    }

    override fun o(writer: e_2, customScalarAdapters: y_2, value: MeasurementFragment) {
        writer.j0("amount")
        c_2.a.o(
            writer,
            customScalarAdapters,
            value.amount,
        )
        writer.j0("unit")
        c_2.e.o(
            writer,
            customScalarAdapters,
            value.unit,
        )
    }

    /**
     * Kept in the same order as the branch numbers in p (0 is amount, 1 is unit), so reorder both
     * together.
     */
    val RESPONSE_NAMES = listOf("amount", "unit")
}
