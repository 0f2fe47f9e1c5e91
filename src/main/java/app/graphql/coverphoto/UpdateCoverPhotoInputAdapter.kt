/*
 * Input adapter of UpdateCoverPhotoInput, with both of its fields sent through the same c_2.a
 * adapter.
 */
package app.graphql.coverphoto

import app.api.inputs.UpdateCoverPhotoInput
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import graphql.AdapterErrors
import h9.d_2
import h9.e_2

/**
 * UpdateCoverPhotoInput: accountId, then coverPhotoUrl; written only, between the caller's beginObject and endObject.
 */
object UpdateCoverPhotoInputAdapter : a_2<UpdateCoverPhotoInput> {
  override fun o(writer: e_2, customScalarAdapters: y_2, value: UpdateCoverPhotoInput) {
    writer.j0("accountId")
    c_2.a.o(writer, customScalarAdapters, value.accountId)
    writer.j0("coverPhotoUrl")
    c_2.a.o(writer, customScalarAdapters, value.coverPhotoUrl)
  }

  /**
   * Reading fails through AdapterErrors.failure, which is given the reader, the adapters and their
   * parameter names along with the message.
   */
  override fun p(reader: d_2, customScalarAdapters: y_2): UpdateCoverPhotoInput = throw AdapterErrors.failure(reader, "reader",
      customScalarAdapters, "customScalarAdapters", "Input type used in output position")
}
