/*
 * Writes a PayInvoiceInput with required referenceId, requestingAccountId and operationId, and
 * optional accountId, tip and paymentInstrument. Keys are written in the order the code lists
 * them, so required and optional fields alternate. The read path p always throws.
 */
package app.graphql.adapter2

import androidx.compose.ui.platform.t2_2
import app.api.inputs.PayInvoiceInput
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.k0_2
import app.graphql.n0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

internal object PaymentRequestInputAdapter2 : a_2<PayInvoiceInput> {
  override fun p(reader: d_2, customScalarAdapters: y_2): PayInvoiceInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    value: PayInvoiceInput
  ) {
    writer.j0("referenceId")
    c_2.a.o(writer, customScalarAdapters, value.referenceId)
    writer.j0("requestingAccountId")
    c_2.a.o(writer, customScalarAdapters, value.requestingAccountId)
    if (value.accountId is n0_2.b_2) {
      writer.j0("accountId")
      c_2.b(c_2.e)
          .o(writer, customScalarAdapters, value.accountId)
    }
    writer.j0("operationId")
    c_2.a.o(writer, customScalarAdapters, value.operationId)
    // tip uses the t2_2.d adapter that writes amount in the transfer and withdrawal adapters. Here
    // it is wrapped in k0_2 and the c_2 helpers and written only when present.
    if (value.tip is n0_2.b_2) {
      writer.j0("tip")
      c_2.b(
          c_2.a(k0_2(t2_2.d, false))
      )
          .o(writer, customScalarAdapters, value.tip)
    }
    if (value.paymentInstrument is n0_2.b_2) {
      // paymentInstrument goes to PaymentInstrumentInputAdapter, whose fields are all optional
      // too. A present instrument with none of them set therefore writes none of its keys.
      writer.j0("paymentInstrument")
      c_2.b(
          c_2.a(k0_2(PaymentInstrumentInputAdapter, false))
      )
          .o(writer, customScalarAdapters, value.paymentInstrument)
    }
  }
}
