/*
 * Reads and writes TransferStatusQuery.TransferStatus: a required operation id, a required status
 * enum and an optional action URL. When reading, the status is matched by its value string, and
 * when writing it is emitted as that same value string.
 */
package app.graphql.adapter

import app.api.inputs.TransactionStatus
import app.graphql3.TransferStatusQuery

object OperationStatusAdapter3 : d9.a_2<TransferStatusQuery.TransferStatus> {
  val RESPONSE_NAMES = listOf(
    "operationId",
    "status",
    "actionUrl",
  )

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): TransferStatusQuery.TransferStatus {
    var _operationId: String? = null
    var _status: TransactionStatus? = null
    var _actionUrl: String? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _operationId = d9.c_2.a.p(reader, customScalarAdapters)
        1 -> {
          // The !! throws if nextString gives null, so a null status fails here before the enum
          // lookup runs.
          val rawValue = reader.nextString()!!
          // Values this client does not know map to UNKNOWN__
          _status = TransactionStatus.values().firstOrNull { it.value == rawValue } ?: TransactionStatus.UNKNOWN__
        }
        2 -> _actionUrl = d9.c_2.e.p(reader, customScalarAdapters)
        else -> break
      }
    }
    return TransferStatusQuery.TransferStatus(
      operationId = _operationId!!,
      status = _status!!,
      actionUrl = _actionUrl
    )
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: TransferStatusQuery.TransferStatus) {
    writer.j0("operationId")
    d9.c_2.a.o(writer, customScalarAdapters, value.operationId)
    writer.j0("status")
    // The raw string that was read is not kept. After an unknown status has been read, the value
    // written here is whatever UNKNOWN__.value holds.
    writer.D0(value.status.value)
    writer.j0("actionUrl")
    d9.c_2.e.o(writer, customScalarAdapters, value.actionUrl)
  }
}
