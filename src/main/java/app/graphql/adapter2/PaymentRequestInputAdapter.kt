/*
 * Writes a CreateRequestInput in a fixed key order: requesterAccountId, operationId,
 * payingUserIds, payingAccountIds, amount, message and media. Every field but amount and media is
 * written only when it is an n0_2.b_2, so an input with only amount and media writes just those
 * two keys. amount is nested between writer.f() and writer.k() via t2_2.d, and media becomes one
 * nested entry per element from MediaAdapters. p always throws.
 */
package app.graphql.adapter2

import androidx.compose.ui.platform.t2_2
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.h0_2
import app.graphql.n0_2
import app.graphql.y_2
import graphql.AdapterErrors
import h9.d_2
import h9.e_2
import app.api.inputs.CreateRequestInput
import media.MediaAdapters

public object PaymentRequestInputAdapter : a_2<CreateRequestInput> {
  public override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    `value`: CreateRequestInput,
  ) {
    val requesterAccountId = value.requesterAccountId
    if (requesterAccountId is n0_2.b_2) {
      writer.j0("requesterAccountId")
      c_2.b(c_2.e).o(writer,
          customScalarAdapters, requesterAccountId)
    }
    val operationId = value.operationId
    if (operationId is n0_2.b_2) {
      writer.j0("operationId")
      c_2.b(c_2.e).o(writer,
          customScalarAdapters, operationId)
    }
    val payingUserIds = value.payingUserIds
    // payingUserIds and payingAccountIds share the composition c_2.b(c_2.a(h0_2(c_2.a))), which
    // PhoneNumbersInputAdapter also uses for additionalPhoneNumbers.
    if (payingUserIds is n0_2.b_2) {
      writer.j0("payingUserIds")
      c_2.b(c_2.a(h0_2(c_2.a)))
          .o(writer, customScalarAdapters, payingUserIds)
    }
    val payingAccountIds = value.payingAccountIds
    if (payingAccountIds is n0_2.b_2) {
      writer.j0("payingAccountIds")
      c_2.b(c_2.a(h0_2(c_2.a)))
          .o(writer, customScalarAdapters, payingAccountIds)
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
  }

  public override fun p(reader: d_2, customScalarAdapters: y_2):
      Nothing = throw AdapterErrors.failure(reader, "reader", customScalarAdapters,
          "customScalarAdapters", "Input type used in output position")
}
