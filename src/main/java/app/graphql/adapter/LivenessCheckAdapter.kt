/*
 * Builds ZycLivenessCheckMutation.Data from its zycLivenessCheck field. In both p and o it passes
 * the inner object to DataAdapter through the same d9.c_2.a(d9.k0_2(...)) wrapper.
 */
package app.graphql.adapter

import app.graphql3.ZycLivenessCheckMutation

object LivenessCheckAdapter : d9.a_2<ZycLivenessCheckMutation.Data> {

    val RESPONSE_NAMES = listOf("zycLivenessCheck")

    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): ZycLivenessCheckMutation.Data {
        var zycLivenessCheck: ZycLivenessCheckMutation.ZycLivenessCheck? = null

        loop@ while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> zycLivenessCheck = d9.c_2.a(
                    d9.k0_2(DataAdapter, false),
                ).p(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Unlike DataAdapter, there is no !! here, so a response that never reaches index 0 yields
        // Data with a null zycLivenessCheck.
        return ZycLivenessCheckMutation.Data(zycLivenessCheck)
    }

    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: ZycLivenessCheckMutation.Data) {
        writer.j0("zycLivenessCheck")
        d9.c_2.a(
            d9.k0_2(DataAdapter, false),
        )
            .o(writer, customScalarAdapters, value.zycLivenessCheck)
    }
}
