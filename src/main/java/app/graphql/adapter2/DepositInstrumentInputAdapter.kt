/*
 * Writes an ApproveRequestInput, imported under the alias DepositInstrumentWithIdInput: id every
 * time, then depositInstrument only when it is an n0_2.b_2; p always throws.
 */
package app.graphql.adapter2

import app.graphql.a_2
import app.graphql.c_2
import app.graphql.k0_2
import app.graphql.n0_2
import app.graphql.y_2
import graphql.AdapterErrors
import h9.d_2
import h9.e_2
import app.api.inputs.ApproveRequestInput as DepositInstrumentWithIdInput

public object DepositInstrumentInputAdapter : a_2<DepositInstrumentWithIdInput> {
  public override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    `value`: DepositInstrumentWithIdInput,
  ) {
    writer.j0("id")
    c_2.a.o(writer, customScalarAdapters, value.id)
    val depositInstrument = value.depositInstrument
    if (depositInstrument is n0_2.b_2) {
      writer.j0("depositInstrument")
      // Nests a full CardProvisionInputAdapter pass, so whatever that adapter writes for
      // physicalCard, applePay and googlePay appears under this key.
      c_2.b(c_2.a(k0_2(CardProvisionInputAdapter, false)))
          .o(writer, customScalarAdapters, depositInstrument)
    }
  }

  public override fun p(reader: d_2, customScalarAdapters: y_2):
      Nothing = throw AdapterErrors.failure(reader, "reader", customScalarAdapters,
          "customScalarAdapters", "Input type used in output position")
}
