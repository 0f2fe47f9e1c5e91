/*
 * Writes an InitiateTransferInput, mixing required fields (operationId, amount, media) with
 * optional ones checked against n0_2.b_2. Nested values go to other adapters: amount to t2_2.d,
 * each media element to MixpanelLogger.mediaInput, and depositInstrument to
 * CardProvisionInputAdapter wrapped in k0_2. Reading is not supported and throws.
 */
package app.graphql.adapter2

import androidx.compose.ui.platform.t2_2
import app.api.inputs.InitiateTransferInput
import app.di2.MixpanelLogger
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.h0_2
import app.graphql.k0_2
import app.graphql.n0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

internal object P2pPaymentInputAdapter : a_2<InitiateTransferInput> {
  override fun p(reader: d_2, customScalarAdapters: y_2): InitiateTransferInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    value: InitiateTransferInput
  ) {
    writer.j0("operationId")
    c_2.a.o(writer, customScalarAdapters, value.operationId)
    if (value.fromWalletId is n0_2.b_2) {
      writer.j0("fromWalletId")
      c_2.b(c_2.e)
          .o(writer, customScalarAdapters, value.fromWalletId)
    }
    // Both recipient lists use c_2.a wrapped in h0_2, then in c_2.a and c_2.b. toAccountIds below
    // is wrapped the same way, and both lists may be written together.
    if (value.toUserIds is n0_2.b_2) {
      writer.j0("toUserIds")
      c_2.b(c_2.a(h0_2(c_2.a)))
          .o(writer, customScalarAdapters, value.toUserIds)
    }
    if (value.toAccountIds is n0_2.b_2) {
      writer.j0("toAccountIds")
      c_2.b(c_2.a(h0_2(c_2.a)))
          .o(writer, customScalarAdapters, value.toAccountIds)
    }
    writer.j0("amount")
    // amount is written by t2_2.d between writer.f() and writer.k(), the same wrapping each media
    // element gets below.
    writer.f()
    t2_2.d.o(writer, customScalarAdapters, value.amount)
    writer.k()
    if (value.message is n0_2.b_2) {
      writer.j0("message")
      c_2.b(c_2.e)
          .o(writer, customScalarAdapters, value.message)
    }
    writer.j0("media")
    // media is required, so its key and the writer.i() and writer.g() calls around it are written
    // even for an empty list.
    writer.i()
    value.media.forEach {
      writer.f()
      MixpanelLogger.mediaInput.o(writer, customScalarAdapters, it)
      writer.k()
    }
    writer.g()
    if (value.depositInstrument is n0_2.b_2) {
      // depositInstrument goes to CardProvisionInputAdapter through k0_2 with false, the same
      // construction the fields of PaymentInstrumentInputAdapter use.
      writer.j0("depositInstrument")
      c_2.b(
          c_2.a(k0_2(CardProvisionInputAdapter, false))
      )
          .o(writer, customScalarAdapters, value.depositInstrument)
    }
  }
}
