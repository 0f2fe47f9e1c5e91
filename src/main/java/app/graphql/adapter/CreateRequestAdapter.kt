/*
 * Maps CreateRequestMutation.Data to its one Boolean key "createRequest", using c_2.c for both the
 * write in o and the read in p.
 */
package app.graphql.adapter

import app.graphql3.CreateRequestMutation
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object CreateRequestAdapter : a_2<CreateRequestMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("createRequest")

  override fun o(writer: e_2, customScalarAdapters: y_2, value: CreateRequestMutation.Data) {
    with(writer) {
      j0("createRequest")
      c_2.c.o(writer, customScalarAdapters, value.createRequest)
    }
  }

  override fun p(reader: d_2, customScalarAdapters: y_2): CreateRequestMutation.Data {
    var _createRequest: Boolean? = null
    while(true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _createRequest = c_2.c.p(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without "createRequest" leaves _createRequest null. `!!` then throws
    // NullPointerException instead of building Data.
    return CreateRequestMutation.Data(
      createRequest = _createRequest!!
    )
  }
}
