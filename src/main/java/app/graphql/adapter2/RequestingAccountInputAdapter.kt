/*
 * Writes an ExternalRequestInput: id every time through c_2.a, then requestingAccountId only when
 * it is an n0_2.b_2; reading through p always throws.
 */
package app.graphql.adapter2

import app.graphql.a_2
import app.graphql.c_2
import app.graphql.n0_2
import app.graphql.y_2
import graphql.AdapterErrors
import h9.d_2
import h9.e_2
import app.api.inputs.ExternalRequestInput

public object RequestingAccountInputAdapter : a_2<ExternalRequestInput> {
  public override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    `value`: ExternalRequestInput,
  ) {
    writer.j0("id")
    c_2.a.o(writer, customScalarAdapters, value.id)
    val requestingAccountId = value.requestingAccountId
    // Any other requestingAccountId skips both key and value, leaving id as the only key written.
    if (requestingAccountId is n0_2.b_2) {
      writer.j0("requestingAccountId")
      c_2.b(c_2.e).o(writer,
          customScalarAdapters, requestingAccountId)
    }
  }

  public override fun p(reader: d_2, customScalarAdapters: y_2):
      Nothing = throw AdapterErrors.failure(reader, "reader", customScalarAdapters,
          "customScalarAdapters", "Input type used in output position")
}
