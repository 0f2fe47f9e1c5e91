/*
 * Writes a FeesInput in which only amount is required, written by t2_2.d between writer.f() and
 * writer.k(). fromWalletId, depositInstrumentType, toUserIds and toAccountIds are written only
 * when present as n0_2.b_2. The amount and recipient fields use the same adapters as
 * InitiateTransferInput in P2pPaymentInputAdapter, and p always throws.
 */
package app.graphql.adapter2

import androidx.compose.ui.platform.t2_2
import app.api.inputs.FeesInput
import com.google.android.gms.internal.measurement.u5_2
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.h0_2
import app.graphql.n0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

internal object WalletTransferInputAdapter : a_2<FeesInput> {
  override fun p(reader: d_2, customScalarAdapters: y_2): FeesInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    value: FeesInput
  ) {
    if (value.fromWalletId is n0_2.b_2) {
      writer.j0("fromWalletId")
      c_2.b(c_2.e)
          .o(writer, customScalarAdapters, value.fromWalletId)
    }
    writer.j0("amount")
    writer.f()
    t2_2.d.o(writer, customScalarAdapters, value.amount)
    writer.k()
    if (value.depositInstrumentType is n0_2.b_2) {
      writer.j0("depositInstrumentType")
      // depositInstrumentType is written by u5_2.d wrapped in c_2.a and c_2.b, with no k0_2 layer,
      // unlike depositInstrument in the transfer adapter.
      c_2.b(c_2.a(u5_2.d))
          .o(writer, customScalarAdapters, value.depositInstrumentType)
    }
    if (value.toUserIds is n0_2.b_2) {
      // Both recipient lists may be present at once, since nothing here checks that only one is
      // set.
      writer.j0("toUserIds")
      c_2.b(c_2.a(h0_2(c_2.a)))
          .o(writer, customScalarAdapters, value.toUserIds)
    }
    if (value.toAccountIds is n0_2.b_2) {
      writer.j0("toAccountIds")
      c_2.b(c_2.a(h0_2(c_2.a)))
          .o(writer, customScalarAdapters, value.toAccountIds)
    }
  }
}
