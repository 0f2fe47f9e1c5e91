/*
 * Writes an AddPhysicalCardInput as keyed fields in a fixed order, with accountId written only
 * when it is an n0_2.b_2. expiryDate is handed to the date adapter from DateAdapters between
 * writer.f() and writer.k(). Reading through p always throws.
 */
package app.graphql.adapter2

import app.graphql.a_2
import app.graphql.c_2
import app.graphql.n0_2
import app.graphql.y_2
import dates.DateAdapters
import graphql.AdapterErrors
import h9.d_2
import h9.e_2
import app.api.inputs.AddPhysicalCardInput

public object CardInputAdapter : a_2<AddPhysicalCardInput> {
  public override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    `value`: AddPhysicalCardInput,
  ) {
    val accountId = value.accountId
    // Skipped entirely unless it is an n0_2.b_2; the wrapper itself, not an inner value, is what
    // the composed adapter receives.
    if (accountId is n0_2.b_2) {
      writer.j0("accountId")
      c_2.b(c_2.e).o(writer,
          customScalarAdapters, accountId)
    }
    writer.j0("name")
    c_2.a.o(writer, customScalarAdapters, value.name)
    writer.j0("cardNumberAlias")
    c_2.a.o(writer, customScalarAdapters, value.cardNumberAlias)
    writer.j0("expiryDate")
    // The expiry date is written as a nested object
    writer.f()
    // Must stay between f() and k(), which always run as a pair around it.
    DateAdapters.dateInputAdapter.o(writer, customScalarAdapters,
        value.expiryDate)
    writer.k()
    writer.j0("cvvAlias")
    c_2.a.o(writer, customScalarAdapters, value.cvvAlias)
    writer.j0("currency")
    c_2.a.o(writer, customScalarAdapters, value.currency)
  }

  public override fun p(reader: d_2, customScalarAdapters: y_2):
      Nothing = throw AdapterErrors.failure(reader, "reader", customScalarAdapters,
          "customScalarAdapters", "Input type used in output position")
}
