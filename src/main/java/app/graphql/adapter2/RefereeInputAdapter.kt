/*
 * Writes an AcceptReferralInput: accountId, referrerUsername and refereeFirstName every time
 * through c_2.a, then refereePhoneNumber only when it is an n0_2.b_2; reading through p always
 * throws.
 */
package app.graphql.adapter2

import app.graphql.a_2
import app.graphql.c_2
import app.graphql.n0_2
import app.graphql.y_2
import graphql.AdapterErrors
import h9.d_2
import h9.e_2
import app.api.inputs.AcceptReferralInput

public object RefereeInputAdapter : a_2<AcceptReferralInput> {
  public override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    `value`: AcceptReferralInput,
  ) {
    writer.j0("accountId")
    c_2.a.o(writer, customScalarAdapters, value.accountId)
    writer.j0("referrerUsername")
    c_2.a.o(writer, customScalarAdapters, value.referrerUsername)
    writer.j0("refereeFirstName")
    c_2.a.o(writer, customScalarAdapters, value.refereeFirstName)
    val refereePhoneNumber = value.refereePhoneNumber
    // For any other value neither key nor value is written, so the three required fields are then
    // the whole output; c_2.b(c_2.e) receives the n0_2.b_2 wrapper itself.
    if (refereePhoneNumber is n0_2.b_2) {
      writer.j0("refereePhoneNumber")
      c_2.b(c_2.e).o(writer,
          customScalarAdapters, refereePhoneNumber)
    }
  }

  public override fun p(reader: d_2, customScalarAdapters: y_2):
      Nothing = throw AdapterErrors.failure(reader, "reader", customScalarAdapters,
          "customScalarAdapters", "Input type used in output position")
}
