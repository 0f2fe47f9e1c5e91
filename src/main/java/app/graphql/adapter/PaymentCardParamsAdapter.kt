/*
 * Wraps PaymentCardParamsQuery.Data around one required paymentCardParams object, which GidAdapter
 * reads and writes; o places GidAdapter's output between writer.f() and writer.k().
 */
package app.graphql.adapter

import app.graphql3.PaymentCardParamsQuery

object PaymentCardParamsAdapter : d9.a_2<PaymentCardParamsQuery.Data> {

    val RESPONSE_NAMES = listOf("paymentCardParams")

    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): PaymentCardParamsQuery.Data {
        var paymentCardParams: PaymentCardParamsQuery.PaymentCardParams? = null

        loop@ while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> paymentCardParams = d9.k0_2(GidAdapter, false).p(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A response with no index 0 leaves paymentCardParams null, and !! throws
        // NullPointerException.
        return PaymentCardParamsQuery.Data(paymentCardParams!!)
    }

    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: PaymentCardParamsQuery.Data) {
        writer.j0("paymentCardParams")
        writer.f()
        GidAdapter.o(writer, customScalarAdapters, value.paymentCardParams)
        writer.k()
    }
}
