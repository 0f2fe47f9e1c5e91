/*
 * Writes a ContactsInput to the writer field by field. accountId is always written, query only
 * when it is an n0_2.b_2, and any attempt to read the type through p throws.
 */
package app.graphql.adapter2

import app.graphql.a_2
import app.graphql.c_2
import app.graphql.n0_2
import app.graphql.y_2
import graphql.AdapterErrors
import h9.d_2
import h9.e_2
import app.api.inputs.ContactsInput

public object AccountQueryInputAdapter : a_2<ContactsInput> {
  public override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    `value`: ContactsInput,
  ) {
    writer.j0("accountId")
    c_2.a.o(writer, customScalarAdapters, value.accountId)
    val query = value.query
    // For any other query value neither the key nor the value is written, so the output leaves the
    // field out.
    if (query is n0_2.b_2) {
      writer.j0("query")
      c_2.b(c_2.e).o(writer,
          customScalarAdapters, query)
    }
  }

  public override fun p(reader: d_2, customScalarAdapters: y_2):
      Nothing = throw AdapterErrors.failure(reader, "reader", customScalarAdapters,
          "customScalarAdapters", "Input type used in output position")
}
