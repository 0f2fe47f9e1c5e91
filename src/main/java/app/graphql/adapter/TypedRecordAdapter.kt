/*
 * Converts LimitsQuery.TransferVolume, a __typename plus a limits fragment, to and from the
 * reader/writer pair. TransferLimitAdapter writes the fragment right after __typename, and reads
 * it once the __typename loop has ended and d0 has been called.
 */
package app.graphql.adapter

import app.graphql3.LimitsQuery
import app.graphql4.TransferLimitAdapter
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object TypedRecordAdapter : a_2<LimitsQuery.TransferVolume> {
    val FIELD_NAMES = listOf("__typename")

    override fun o(writer: e_2, customScalarAdapters: y_2, value: LimitsQuery.TransferVolume) {
        writer.j0("__typename")
        c_2.a.o(writer, customScalarAdapters, value.__typename)
        TransferLimitAdapter.RESPONSE_NAMES
        // The fragment's fields are written into the same writer as __typename, not as a nested
        // object.
        TransferLimitAdapter.write(writer, customScalarAdapters, value.limitsFragment)
    }

    override fun p(reader: d_2, customScalarAdapters: y_2): LimitsQuery.TransferVolume {
        var __typename: String? = null
        while (true) {
            when (reader.d1(FIELD_NAMES)) {
                0 -> __typename = c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.d0()
        val limitsFragment = TransferLimitAdapter.read(reader, customScalarAdapters)
        // __typename is required through !!, while limitsFragment is passed exactly as
        // TransferLimitAdapter.read returns it.
        return LimitsQuery.TransferVolume(__typename!!, limitsFragment)
    }
}
