/*
 * Converts the QR fee message query result, one non-null feeMessage string, between the
 * reader/writer form and QrMessage.
 */
package app.graphql.adapter

import app.graphql3.QrFeesMessageQuery.QrMessage
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

internal object FeeMessageAdapter : a_2<QrMessage> {

  val RESPONSE_NAMES = listOf("feeMessage")

  override fun p(reader: d_2, customScalarAdapters: y_2): QrMessage {
    var _feeMessage: String? = null
    while (reader.d1(RESPONSE_NAMES) == 0) {
      _feeMessage = c_2.a.p(reader, customScalarAdapters)
    }
    // A response without feeMessage makes the !! throw a NullPointerException, and a repeated
    // field keeps the last value.
    return QrMessage(
        feeMessage = _feeMessage!!
)
  }

  override fun o(writer: e_2, customScalarAdapters: y_2, value: QrMessage) {
    writer.j0("feeMessage")
    c_2.a.o(writer, customScalarAdapters, value.feeMessage)
  }
}
