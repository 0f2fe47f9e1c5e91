/*
 * Writes a DepositInstrumentInput with up to three keys, physicalCard, applePay and googlePay,
 * each written only when its value is an n0_2.b_2, so an input with none of them writes no keys at
 * all. applePay is delegated to NetworkAccountInputAdapter and googlePay to the wallet
 * provisioning adapter, each wrapped as k0_2(…, false) inside c_2.a and then c_2.b. Reading
 * through p always throws.
 */
package app.graphql.adapter2

import androidx.activity.o_2
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.k0_2
import app.graphql.n0_2
import app.graphql.y_2
import graphql.AdapterErrors
import h9.d_2
import h9.e_2
import app.api.inputs.DepositInstrumentInput
import wallet.WalletAdapters

public object CardProvisionInputAdapter : a_2<DepositInstrumentInput> {
  public override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    `value`: DepositInstrumentInput,
  ) {
    val physicalCard = value.physicalCard
    if (physicalCard is n0_2.b_2) {
      writer.j0("physicalCard")
      c_2.b(c_2.a(k0_2(o_2.f, false)))
          .o(writer, customScalarAdapters, physicalCard)
    }
    val applePay = value.applePay
    if (applePay is n0_2.b_2) {
      writer.j0("applePay")
      c_2.b(c_2.a(k0_2(NetworkAccountInputAdapter, false)))
          .o(writer, customScalarAdapters, applePay)
    }
    val googlePay = value.googlePay
    if (googlePay is n0_2.b_2) {
      writer.j0("googlePay")
      c_2.b(c_2.a(k0_2(WalletAdapters.walletProvisionInputAdapter, false)))
          .o(writer, customScalarAdapters, googlePay)
    }
  }

  public override fun p(reader: d_2, customScalarAdapters: y_2):
      Nothing = throw AdapterErrors.failure(reader, "reader", customScalarAdapters,
          "customScalarAdapters", "Input type used in output position")
}
