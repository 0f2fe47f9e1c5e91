/*
 * Converts the limits query Data. Its single limits object is read through WalletAdapter wrapped
 * by d9.k0_2 with false, and written by WalletAdapter between f and k.
 */
package app.graphql.adapter

import app.graphql3.LimitsQuery

object LimitsAdapter : d9.a_2<LimitsQuery.Data> {
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): LimitsQuery.Data {
        var limits: LimitsQuery.Limits? =null
        while(true){
            when(reader.d1(RESPONSE_NAMES)){
                0 -> limits=d9.k0_2(WalletAdapter, false).p(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws NullPointerException if the response had no limits field.
        return LimitsQuery.Data(
            limits!!
        )
    }

    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: LimitsQuery.Data) {
        writer.j0("limits")
        writer.f()
        WalletAdapter.o(writer, customScalarAdapters, value.limits)
        writer.k()
    }

    val RESPONSE_NAMES = listOf("limits")
}
