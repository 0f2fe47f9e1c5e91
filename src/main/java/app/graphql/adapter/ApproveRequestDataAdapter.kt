/*
 * Converts approve-request mutation data to and from one approveRequest field.
 * OperationStatusAdapter5 handles the nested object in both directions, and on writing it is
 * placed between writer.f() and writer.k().
 */
package app.graphql.adapter

import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import app.graphql3.ApproveRequestMutation.ApproveRequest
import app.graphql3.ApproveRequestMutation.Data

object ApproveRequestDataAdapter : a_2<Data> {
  val RESPONSE_NAMES = listOf("approveRequest")

  override fun o(writer: e_2, customScalarAdapters: y_2, value: Data) {
    writer.j0("approveRequest")
    writer.f()
    OperationStatusAdapter5.o(writer, customScalarAdapters, value.approveRequest)
    writer.k()
  }

  override fun p(reader: d_2, customScalarAdapters: y_2): Data {
    var approveRequest: ApproveRequest? = null

    // Each pass takes an index from reader.d1 over RESPONSE_NAMES: 0 fills approveRequest, and any
    // other value ends the loop.
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> approveRequest = k0_2(OperationStatusAdapter5, false).p(reader, customScalarAdapters)
        else -> break
      }
    }

    // approveRequest is required: if index 0 never came up, the !! throws NullPointerException.
    return Data(approveRequest = approveRequest!!)
  }
}
