/*
 * Converts the trade-license upload mutation result to and from Data, which carries one Boolean.
 * The loop keeps reading while d1 returns 0 and stops on any other result.
 */
package app.graphql.adapter

import app.graphql3.DidUploadTradeLicenseMutation

object DidUploadTradeLicenseAdapter : d9.a_2<DidUploadTradeLicenseMutation.Data> {
    override fun p(
        reader: h9.d_2,
        customScalarAdapters: d9.y_2
    ): DidUploadTradeLicenseMutation.Data {
        var didUploadTradeLicense: Boolean? = null


        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> didUploadTradeLicense =
                    d9.c_2.c.p(reader, customScalarAdapters)

                else -> break
            }
        }

        // Throws NullPointerException when didUploadTradeLicense was never assigned. A false value
        // is kept as a real answer.
        return DidUploadTradeLicenseMutation.Data(didUploadTradeLicense!!)
    }

    override fun o(
        writer: h9.e_2,
        customScalarAdapters: d9.y_2,
        value: DidUploadTradeLicenseMutation.Data
    ) {
        writer.j0("didUploadTradeLicense")
        d9.c_2.c.o(
            writer,
            customScalarAdapters,
            value.didUploadTradeLicense
        )
    }

    val RESPONSE_NAMES = listOf("didUploadTradeLicense")
}
