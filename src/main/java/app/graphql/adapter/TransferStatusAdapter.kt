/*
 * Reads and writes the top-level TransferStatusQuery result. The nested transferStatus object goes
 * to OperationStatusAdapter3, and this adapter only adds the field name around it.
 */
package app.graphql.adapter

import app.graphql3.TransferStatusQuery

object TransferStatusAdapter : d9.a_2<TransferStatusQuery.TransferStatusData> {
  val RESPONSE_NAMES = listOf(
    "transferStatus",
  )

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): TransferStatusQuery.TransferStatusData {
    var _transferStatus: TransferStatusQuery.TransferStatus? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _transferStatus = d9.k0_2(OperationStatusAdapter3, false).p(reader, customScalarAdapters)
        else -> break
      }
    }
    // The transferStatus field is required. When it is absent, the !! throws NullPointerException
    // instead of returning Data with no status.
    return TransferStatusQuery.TransferStatusData(
      transferStatus = _transferStatus!!
    )
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: TransferStatusQuery.TransferStatusData) {
    writer.j0("transferStatus")
    writer.f()
    OperationStatusAdapter3.o(writer, customScalarAdapters, value.transferStatus)
    writer.k()
  }
}
