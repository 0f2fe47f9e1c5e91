/*
 * Reads and writes ZycLivenessCheckMutation.ZycLivenessCheck, which carries one required string,
 * data, handled by d9.c_2.a in both directions.
 */
package app.graphql.adapter

import app.graphql3.ZycLivenessCheckMutation

object DataAdapter : d9.a_2<ZycLivenessCheckMutation.ZycLivenessCheck> {

    val RESPONSE_NAMES = listOf("data")

    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): ZycLivenessCheckMutation.ZycLivenessCheck {
        var data: String? = null

        loop@ while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> data = d9.c_2.a.p(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing data field leaves the local null, so !! throws NullPointerException instead of
        // building a partial object.
        return ZycLivenessCheckMutation.ZycLivenessCheck(data!!)
    }

    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: ZycLivenessCheckMutation.ZycLivenessCheck) {
        writer.j0("data")
        d9.c_2.a.o(writer, customScalarAdapters, value.data)
    }
}
