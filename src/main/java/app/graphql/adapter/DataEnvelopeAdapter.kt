/*
 * Maps ZycConfiguration2.Configuration, which has one field, data, to and from the reader/writer
 * pair, using c_2.e for the value in both directions.
 */
package app.graphql.adapter

import app.graphql3.ZycConfiguration2
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object DataEnvelopeAdapter : a_2<ZycConfiguration2.Configuration> {
    val FIELD_NAMES = listOf("data")

    override fun o(writer: e_2, customScalarAdapters: y_2, value: ZycConfiguration2.Configuration) {
        writer.j0("data")
        c_2.e.o(writer, customScalarAdapters, value.data)
    }

    override fun p(reader: d_2, customScalarAdapters: y_2): ZycConfiguration2.Configuration {
        var data: String? = null
        while (true) {
            when (reader.d1(FIELD_NAMES)) {
                0 -> data = c_2.e.p(reader, customScalarAdapters)
                else -> break
            }
        }
        // data is passed without !!, so input without a "data" entry gives a Configuration whose
        // data is null instead of an exception.
        return ZycConfiguration2.Configuration(data)
    }
}
