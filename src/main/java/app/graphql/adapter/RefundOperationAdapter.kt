/*
 * Maps an InitiateRefund to and from four fields, written in the order operationId, status,
 * actionUrl and failureMessage. status is written with writer.D0 from the enum's value string and
 * read back by matching that string against the TransactionStatus entries. actionUrl and
 * failureMessage go through c_2.e and stay null when absent.
 */
package app.graphql.adapter

import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import app.graphql3.InitiateRefundMutation.InitiateRefund
import app.api.inputs.TransactionStatus

object RefundOperationAdapter : a_2<InitiateRefund> {
  val RESPONSE_NAMES = listOf("operationId","status","actionUrl","failureMessage")

  override fun o(writer: e_2, customScalarAdapters: y_2, value: InitiateRefund) {
    writer.j0("operationId")
    c_2.a.o(writer, customScalarAdapters, value.operationId)

    writer.j0("status")
    writer.D0(value.status.value)

    writer.j0("actionUrl")
    c_2.e.o(writer, customScalarAdapters, value.actionUrl)

    writer.j0("failureMessage")
    c_2.e.o(writer, customScalarAdapters, value.failureMessage)
  }

  override fun p(reader: d_2, customScalarAdapters: y_2): InitiateRefund {
    var operationId: String? = null
    var status: TransactionStatus? = null
    var actionUrl: String? = null
    var failureMessage: String? = null

    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> operationId = c_2.a.p(reader, customScalarAdapters)
        // reader.nextString()!! throws NullPointerException if the reader gives null for status.
        1 -> { val rawValue = reader.nextString()!!
          // Unmatched strings fall back to UNKNOWN__ instead of failing: a raw value that equals
          // no entry's value yields TransactionStatus.UNKNOWN__, while a matching one returns that
          // entry.
          status = TransactionStatus.values().find { it.value == rawValue } ?:
              TransactionStatus.UNKNOWN__
        }
        2 -> actionUrl = c_2.e.p(reader, customScalarAdapters)
        3 -> failureMessage = c_2.e.p(reader, customScalarAdapters)
        else -> break
      }
    }

    // operationId and status are required and throw through !! if absent; the two optional strings
    // stay null when missing.
    return InitiateRefund(
      operationId = operationId!!,
      status = status!!,
      actionUrl = actionUrl,
      failureMessage = failureMessage
    )
  }
}
