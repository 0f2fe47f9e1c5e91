/*
 * Writes an AddBankAccountDetailsInput: accountId only when it is an n0_2.b_2, then iban and
 * beneficiaryName every time, each through c_2.a; reading through p always throws.
 */
package app.graphql.adapter2

import app.graphql.a_2
import app.graphql.c_2
import app.graphql.n0_2
import app.graphql.y_2
import graphql.AdapterErrors
import h9.d_2
import h9.e_2
import app.api.inputs.AddBankAccountDetailsInput

public object IbanInputAdapter : a_2<AddBankAccountDetailsInput> {
  public override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    `value`: AddBankAccountDetailsInput,
  ) {
    val accountId = value.accountId
    // Otherwise the accountId key is skipped along with its value, so the first key written is
    // iban.
    if (accountId is n0_2.b_2) {
      writer.j0("accountId")
      c_2.b(c_2.e).o(writer,
          customScalarAdapters, accountId)
    }
    writer.j0("iban")
    c_2.a.o(writer, customScalarAdapters, value.iban)
    writer.j0("beneficiaryName")
    c_2.a.o(writer, customScalarAdapters, value.beneficiaryName)
  }

  public override fun p(reader: d_2, customScalarAdapters: y_2):
      Nothing = throw AdapterErrors.failure(reader, "reader", customScalarAdapters,
          "customScalarAdapters", "Input type used in output position")
}
