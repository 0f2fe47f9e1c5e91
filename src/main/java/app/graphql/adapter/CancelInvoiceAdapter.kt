/*
 * Converts the cancelInvoice mutation result, a single Boolean field, between the reader/writer
 * form and CancelInvoiceData.
 */
package app.graphql.adapter

import app.graphql3.CancelInvoiceMutation.Data as CancelInvoiceData
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

internal object CancelInvoiceAdapter : a_2<CancelInvoiceData> {

  val RESPONSE_NAMES = listOf("cancelInvoice")

  override fun p(reader: d_2, customScalarAdapters: y_2): CancelInvoiceData {
    var _cancelInvoice: Boolean? = null
    while (reader.d1(RESPONSE_NAMES) == 0) {
      _cancelInvoice = c_2.g.p(reader, customScalarAdapters)
    }
    // There is no !! here, so a response without the field gives cancelInvoice = null rather than
    // an exception.
    return CancelInvoiceData(
        cancelInvoice = _cancelInvoice
)
  }

  override fun o(writer: e_2, customScalarAdapters: y_2, value: CancelInvoiceData) {
    writer.j0("cancelInvoice")
    c_2.g.o(writer, customScalarAdapters, value.cancelInvoice)
  }
}
