/*
 * Maps the external-request result, whose only field externalRequest is delegated to
 * InvoiceRequestAdapter in both directions.
 */
package app.graphql.adapter

import app.graphql3.ExternalRequestQuery

object ExternalRequestAdapter : d9.a_2<ExternalRequestQuery.ExternalRequestData> {
  val RESPONSE_NAMES: List<String> = listOf("externalRequest")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): app.graphql3.ExternalRequestQuery.ExternalRequestData {
    var _externalRequest: app.graphql3.ExternalRequestQuery.ExternalRequest? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        // On reading, InvoiceRequestAdapter is wrapped in d9.k0_2 with a false flag. On writing, o
        // calls it directly.
        0 -> _externalRequest = d9.k0_2(InvoiceRequestAdapter, false).p(reader, customScalarAdapters)
        else -> break
      }
    }
    // `!!` throws NullPointerException if externalRequest never appeared in the response.
    return app.graphql3.ExternalRequestQuery.ExternalRequestData(
      externalRequest = _externalRequest!!
    )
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: app.graphql3.ExternalRequestQuery.ExternalRequestData) {
    writer.j0("externalRequest")
    // InvoiceRequestAdapter.o writes between writer.f() and writer.k(), so the three calls must
    // keep this order.
    writer.f()
    InvoiceRequestAdapter.o(writer, customScalarAdapters, value.externalRequest)
    writer.k()
  }
}
