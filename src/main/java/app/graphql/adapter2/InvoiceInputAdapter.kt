/*
 * Writes a CreateExternalRequestInput in a fixed key order: requesterAccountId, amount, message,
 * media and createInvoice. requesterAccountId, message and createInvoice appear only as n0_2.b_2
 * values. amount is nested between writer.f() and writer.k(), and media is a sequence of nested
 * entries from MediaAdapters; p always throws.
 */
package app.graphql.adapter2

import androidx.compose.ui.platform.t2_2
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.n0_2
import app.graphql.y_2
import graphql.AdapterErrors
import h9.d_2
import h9.e_2
import app.api.inputs.CreateExternalRequestInput
import media.MediaAdapters

public object InvoiceInputAdapter : a_2<CreateExternalRequestInput> {
  public override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    `value`: CreateExternalRequestInput,
  ) {
    val requesterAccountId = value.requesterAccountId
    if (requesterAccountId is n0_2.b_2) {
      writer.j0("requesterAccountId")
      c_2.b(c_2.e).o(writer,
          customScalarAdapters, requesterAccountId)
    }
    writer.j0("amount")
    writer.f()
    t2_2.d.o(writer, customScalarAdapters, value.amount)
    writer.k()
    val message = value.message
    if (message is n0_2.b_2) {
      writer.j0("message")
      c_2.b(c_2.e).o(writer,
          customScalarAdapters, message)
    }
    writer.j0("media")
    val mediaInputAdapter = MediaAdapters.mediaInputAdapter
    // Each media entry is written as an object inside an array
    writer.i()
    for (media in value.media) {
      writer.f()
      mediaInputAdapter.o(writer, customScalarAdapters, media)
      writer.k()
    }
    writer.g()
    val createInvoice = value.createInvoice
    if (createInvoice is n0_2.b_2) {
      writer.j0("createInvoice")
      c_2.b(c_2.g).o(writer,
          customScalarAdapters, createInvoice)
    }
  }

  public override fun p(reader: d_2, customScalarAdapters: y_2):
      Nothing = throw AdapterErrors.failure(reader, "reader", customScalarAdapters,
          "customScalarAdapters", "Input type used in output position")
}
