/*
 * Handles PayInvoiceMutation.Data, whose single payInvoice field is read and written by
 * StatusOperationIdAdapter. p loops until reader.d1 returns an index outside RESPONSE_NAMES and
 * then builds Data. o writes the payInvoice name followed by the nested value.
 */
package app.graphql.adapter

import app.graphql3.PayInvoiceMutation
import app.graphql3.PayInvoiceMutation.PayInvoice

internal object PayInvoiceAdapter : d9.a_2<PayInvoiceMutation.Data> {
  val RESPONSE_NAMES = listOf("payInvoice")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2):
      PayInvoiceMutation.Data {
    var _payInvoice: PayInvoice? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _payInvoice = d9.k0_2(StatusOperationIdAdapter, false).p(reader, customScalarAdapters)
        else -> break
      }
    }
    // payInvoice is required: if the loop ends without index 0, !! throws NullPointerException.
    return PayInvoiceMutation.Data(
      payInvoice = _payInvoice!!
    )
  }

  override fun o(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
    value: PayInvoiceMutation.Data
  ) {
    writer.j0("payInvoice")
    writer.f()
    StatusOperationIdAdapter.o(writer, customScalarAdapters, value.payInvoice)
    writer.k()
  }
}
