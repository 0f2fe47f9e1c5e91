/*
 * Converts the initiateUpdatePhoneNumber mutation result, a single required Boolean, between the
 * reader/writer form and Data.
 */
package app.graphql.adapter

import app.graphql3.InitiateUpdatePhoneNumberMutation.Data
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

internal object InitiateUpdatePhoneNumberAdapter : a_2<Data> {

  val RESPONSE_NAMES = listOf("initiateUpdatePhoneNumber")

  override fun p(reader: d_2, customScalarAdapters: y_2): Data {
    var _initiateUpdatePhoneNumber: Boolean? = null
    while (reader.d1(RESPONSE_NAMES) == 0) {
      // The value is read through c_2.c, not the c_2.g the cancel adapters use, and the !! below
      // forces it non-null, so a missing field throws.
      _initiateUpdatePhoneNumber = c_2.c.p(reader, customScalarAdapters)
    }
    return Data(
        initiateUpdatePhoneNumber = _initiateUpdatePhoneNumber!!
)
  }

  override fun o(writer: e_2, customScalarAdapters: y_2, value: Data) {
    writer.j0("initiateUpdatePhoneNumber")
    c_2.c.o(writer, customScalarAdapters, value.initiateUpdatePhoneNumber)
  }
}
