/*
 * Reads and writes PayInvoice as a TransferStatus enum, kept as its value string, plus an
 * operationId string.
 */
package app.graphql.adapter

import app.api.inputs.TransferStatus
import app.graphql3.PayInvoiceMutation.PayInvoice

internal object StatusOperationIdAdapter : d9.a_2<PayInvoice> {
  val RESPONSE_NAMES = listOf("status", "operationId")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): PayInvoice {
    var _status: TransferStatus? = null
    var _operationId: String? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> {
          // nextString()!! throws on a null status. A non-null string that matches no
          // TransferStatus.value becomes UNKNOWN__ instead of failing.
          val rawValue = reader.nextString()!!
          _status = TransferStatus.values().find { it.value == rawValue } ?: TransferStatus.UNKNOWN__
        }
        1 -> _operationId = d9.c_2.a.p(reader, customScalarAdapters)
        else -> break
      }
    }
    return PayInvoice(
      status = _status!!,
      operationId = _operationId!!
    )
  }

  override fun o(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
    value: PayInvoice
  ) {
    writer.j0("status")
    // This writes the enum's own value string, so a status that fell back to UNKNOWN__ in p does
    // not keep the unmatched string that was read.
    writer.D0(value.status.value)
    writer.j0("operationId")
    d9.c_2.a.o(writer, customScalarAdapters, value.operationId)
  }
}
