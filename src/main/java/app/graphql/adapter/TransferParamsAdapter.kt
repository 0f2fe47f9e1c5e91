/*
 * Converts the transfer-params query Data. Its one transferParams object is read through
 * FeesAdapter2 wrapped by d9.k0_2 with false, and written with FeesAdapter2 between f and k.
 */
package app.graphql.adapter

import app.graphql3.TransferParamsQuery

object TransferParamsAdapter : d9.a_2<TransferParamsQuery.Data> {
    override fun p(
        reader: h9.d_2,
        customScalarAdapters: d9.y_2
    ): TransferParamsQuery.Data {
        var transferParams: TransferParamsQuery.TransferParams? = null


        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> transferParams =
                    d9.k0_2(FeesAdapter2, false).p(reader, customScalarAdapters)

                else -> break
            }
        }

        // Throws NullPointerException when no transferParams field was read. Any d1 result other
        // than 0 ends the loop before this point.
        return TransferParamsQuery.Data(
            transferParams!!
        )
    }

    override fun o(
        writer: h9.e_2,
        customScalarAdapters: d9.y_2,
        value: TransferParamsQuery.Data
    ) {
        writer.j0("transferParams")
        writer.f()
        FeesAdapter2.o(writer, customScalarAdapters, value.transferParams)
        writer.k()
    }

    val RESPONSE_NAMES = listOf("transferParams")
}
