/*
 * Reads and writes an initiate-transfer result made of an operationId string and a
 * TransactionStatus enum. The status is carried as its raw string and matched against each
 * constant's value when read.
 */
package app.graphql.adapter

import app.api.inputs.TransactionStatus
import app.graphql3.InitiateTransferMutation.InitiateTransfer
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

internal object OperationStatusAdapter : a_2<InitiateTransfer> {

  val RESPONSE_NAMES = listOf("operationId", "status")

  override fun p(reader: d_2, customScalarAdapters: y_2): InitiateTransfer {
    var _operationId: String? = null
    var _status: TransactionStatus? = null
    loop@ while (true) {
      // Result 0 fills operationId and result 1 fills status, following the order of
      // RESPONSE_NAMES. Any other result ends the loop, and both fields must have been seen or the
      // !! below throws.
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _operationId = c_2.a.p(reader, customScalarAdapters)
        1 -> {
          val rawValue = reader.nextString()!!
          // Unrecognised raw values map to UNKNOWN__
          _status = TransactionStatus.values().firstOrNull { it.value == rawValue } ?: TransactionStatus.UNKNOWN__
        }
        else -> break@loop
      }
    }
    return InitiateTransfer(
        operationId = _operationId!!,
        status = _status!!
)
  }

  override fun o(writer: e_2, customScalarAdapters: y_2, value: InitiateTransfer) {
    writer.j0("operationId")
    c_2.a.o(writer, customScalarAdapters, value.operationId)
    writer.j0("status")
    // The raw string of an unrecognised status is not kept, so writing an UNKNOWN__ status emits
    // that constant's own value.
    writer.D0(value.status.value)
  }
}
