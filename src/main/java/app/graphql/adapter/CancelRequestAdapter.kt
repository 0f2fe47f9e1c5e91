/*
 * Converts the cancelRequest mutation result, a single optional Boolean, between the reader/writer
 * form and Data.
 */
package app.graphql.adapter

import app.graphql3.CancelRequestMutation.Data
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

internal object CancelRequestAdapter : a_2<Data> {

  val RESPONSE_NAMES = listOf("cancelRequest")

  override fun p(reader: d_2, customScalarAdapters: y_2): Data {
    var _cancelRequest: Boolean? = null
    while (reader.d1(RESPONSE_NAMES) == 0) {
      _cancelRequest = c_2.g.p(reader, customScalarAdapters)
    }
    // A missing cancelRequest field leaves null in Data instead of throwing, since the value is
    // passed through without !!.
    return Data(
        cancelRequest = _cancelRequest
)
  }

  override fun o(writer: e_2, customScalarAdapters: y_2, value: Data) {
    writer.j0("cancelRequest")
    c_2.g.o(writer, customScalarAdapters, value.cancelRequest)
  }
}
