/*
 * Maps DeclineRequestMutation.Data to its "declineRequest" key, using c_2.g in both o and p.
 */
package app.graphql.adapter

import app.graphql3.DeclineRequestMutation
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object DeclineRequestAdapter : a_2<DeclineRequestMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("declineRequest")

  override fun o(writer: e_2, customScalarAdapters: y_2, value: DeclineRequestMutation.Data) {
    with(writer) {
      j0("declineRequest")
      c_2.g.o(writer, customScalarAdapters, value.declineRequest)
    }
  }

  override fun p(reader: d_2, customScalarAdapters: y_2): DeclineRequestMutation.Data {
    var _declineRequest: Boolean? = null
    while(true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _declineRequest = c_2.g.p(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike CreateRequestAdapter, there is no `!!` here. If "declineRequest" never matches index
    // 0, Data is built with declineRequest set to null rather than throwing.
    return DeclineRequestMutation.Data(
      declineRequest = _declineRequest
    )
  }
}
