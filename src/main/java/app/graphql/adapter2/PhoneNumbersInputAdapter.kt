/*
 * Writes a ContactInput: phoneNumber every time through c_2.a, then additionalPhoneNumbers only
 * when it is an n0_2.b_2; p always throws.
 */
package app.graphql.adapter2

import app.graphql.a_2
import app.graphql.c_2
import app.graphql.h0_2
import app.graphql.n0_2
import app.graphql.y_2
import graphql.AdapterErrors
import h9.d_2
import h9.e_2
import app.api.inputs.ContactInput

public object PhoneNumbersInputAdapter : a_2<ContactInput> {
  public override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    `value`: ContactInput,
  ) {
    writer.j0("phoneNumber")
    c_2.a.o(writer, customScalarAdapters, value.phoneNumber)
    val additionalPhoneNumbers = value.additionalPhoneNumbers
    // Otherwise the key is dropped as well; when written, it uses the same
    // c_2.b(c_2.a(h0_2(c_2.a))) composition as the paying ids in PaymentRequestInputAdapter.
    if (additionalPhoneNumbers is n0_2.b_2) {
      writer.j0("additionalPhoneNumbers")
      c_2.b(c_2.a(h0_2(c_2.a)))
          .o(writer, customScalarAdapters, additionalPhoneNumbers)
    }
  }

  public override fun p(reader: d_2, customScalarAdapters: y_2):
      Nothing = throw AdapterErrors.failure(reader, "reader", customScalarAdapters,
          "customScalarAdapters", "Input type used in output position")
}
