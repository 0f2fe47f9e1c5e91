/*
 * Writes a PaymentInstrumentInput in which every field is optional: savedCard, cardDetails,
 * applePay and googlePay are each written only when present as n0_2.b_2. Each present field goes
 * to its own nested adapter, wrapped as c_2.b(c_2.a(k0_2(adapter, false))). Nothing checks that
 * only one is set, so several keys may appear together, and p throws.
 */
package app.graphql.adapter2

import androidx.activity.o_2
import app.api.inputs.PaymentInstrumentInput
import app.di2.PaymentInputAdapter
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.k0_2
import app.graphql.n0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import payments.ChangedFlagsKt

internal object PaymentInstrumentInputAdapter : a_2<PaymentInstrumentInput> {
  override fun p(reader: d_2, customScalarAdapters: y_2): PaymentInstrumentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    value: PaymentInstrumentInput
  ) {
    // savedCard goes to o_2.f and cardDetails below to PaymentInputAdapter.SECONDARY. The two
    // wallet fields go to NetworkAccountInputAdapter and ChangedFlagsKt.googlePayAdapter.
    if (value.savedCard is n0_2.b_2) {
      writer.j0("savedCard")
      c_2.b(
          c_2.a(k0_2(o_2.f, false))
      )
          .o(writer, customScalarAdapters, value.savedCard)
    }
    if (value.cardDetails is n0_2.b_2) {
      writer.j0("cardDetails")
      c_2.b(
          c_2.a(k0_2(PaymentInputAdapter.SECONDARY, false))
      )
          .o(writer, customScalarAdapters, value.cardDetails)
    }
    if (value.applePay is n0_2.b_2) {
      writer.j0("applePay")
      c_2.b(
          c_2.a(k0_2(NetworkAccountInputAdapter, false))
      )
          .o(writer, customScalarAdapters, value.applePay)
    }
    if (value.googlePay is n0_2.b_2) {
      writer.j0("googlePay")
      c_2.b(
          c_2.a(k0_2(ChangedFlagsKt.googlePayAdapter, false))
      )
          .o(writer, customScalarAdapters, value.googlePay)
    }
  }
}
