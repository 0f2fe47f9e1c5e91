/*
 * Writes an InitiateWithdrawalInput: an optional fromWalletId, a required operationId, amount
 * through t2_2.d, and withdrawalInstrument. p throws on every call.
 */
package app.graphql.adapter2

import androidx.compose.ui.platform.t2_2
import app.api.inputs.InitiateWithdrawalInput
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.n0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

internal object WithdrawalInputAdapter : a_2<InitiateWithdrawalInput> {
  override fun p(reader: d_2, customScalarAdapters: y_2): InitiateWithdrawalInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    value: InitiateWithdrawalInput
  ) {
    if (value.fromWalletId is n0_2.b_2) {
      writer.j0("fromWalletId")
      c_2.b(c_2.e)
          .o(writer, customScalarAdapters, value.fromWalletId)
    }
    writer.j0("operationId")
    c_2.a.o(writer, customScalarAdapters, value.operationId)
    writer.j0("amount")
    writer.f()
    t2_2.d.o(writer, customScalarAdapters, value.amount)
    writer.k()
    // withdrawalInstrument has no adapter of its own. The nested block is built inline, and only
    // instrumentId is written from it, under the key id rather than instrumentId.
    writer.j0("withdrawalInstrument")
    writer.f()
    writer.j0("id")
    c_2.a.o(
        writer,
        customScalarAdapters,
        value.withdrawalInstrument.instrumentId
    )
    writer.k()
  }
}
