/*
 * Converts initiate-refund mutation data to and from one initiateRefund field, whose object
 * RefundOperationAdapter handles; on writing it sits between writer.f() and writer.k().
 */
package app.graphql.adapter

import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import app.graphql3.InitiateRefundMutation.Data
import app.graphql3.InitiateRefundMutation.InitiateRefund

object InitiateRefundDataAdapter : a_2<Data> {
  val RESPONSE_NAMES = listOf("initiateRefund")

  override fun o(writer: e_2, customScalarAdapters: y_2, value: Data) {
    writer.j0("initiateRefund")
    writer.f()
    RefundOperationAdapter.o(writer, customScalarAdapters, value.initiateRefund)
    writer.k()
  }

  override fun p(reader: d_2, customScalarAdapters: y_2): Data {
    var initiateRefund: InitiateRefund? = null

    // Loops over indexes from reader.d1: 0 reads initiateRefund, and anything else stops the loop.
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> initiateRefund = k0_2(RefundOperationAdapter, false).p(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without initiateRefund makes the !! throw NullPointerException.
    return Data(initiateRefund = initiateRefund!!)
  }
}
