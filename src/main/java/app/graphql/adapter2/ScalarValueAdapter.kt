/*
 * Converts WalletStatus both ways: o hands value.value to writer.D0, and p, unlike the p of the
 * input adapters beside it, returns a value by passing what d9.d_2.d reads to
 * WalletStatus.safeValueOf.
 */
package app.graphql.adapter2

import app.graphql.a_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import app.api.inputs.WalletStatus

public object ScalarValueAdapter : a_2<WalletStatus> {
  public override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    `value`: WalletStatus,
  ) {
    writer.D0(value.value)
  }

  public override fun p(reader: d_2, customScalarAdapters: y_2):
      WalletStatus {
    val rawValue = d9.d_2.d(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return WalletStatus.safeValueOf(rawValue)
  }
}
