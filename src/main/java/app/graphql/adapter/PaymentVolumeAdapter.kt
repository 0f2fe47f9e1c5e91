/*
 * Builds the external payment volume from __typename plus a limits fragment. TransferLimitAdapter
 * reads that fragment from the same reader after reader.d0(). Writing outputs __typename, then
 * TransferLimitAdapter.toJson writes the fragment with no extra nesting. WalletAdapter uses this
 * adapter for its nullable externalPaymentVolume.
 */
package app.graphql.adapter

import app.graphql3.LimitsQuery
import app.graphql4.TransferLimitAdapter

object PaymentVolumeAdapter : d9.a_2<LimitsQuery.ExternalPaymentVolume> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): app.graphql3.LimitsQuery.ExternalPaymentVolume {
    var _typename: String? = null
    while (true) {
      // Only index 0 ("__typename") is handled, and every other result ends the loop.
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _typename = d9.c_2.a.p(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again
    reader.d0()
    val limitsFragment = TransferLimitAdapter.fromJson(reader, customScalarAdapters)
    // `_typename!!` throws NullPointerException when __typename was not present.
    return app.graphql3.LimitsQuery.ExternalPaymentVolume(
      __typename = _typename!!,
      limitsFragment = limitsFragment
    )
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: app.graphql3.LimitsQuery.ExternalPaymentVolume) {
    writer.j0("__typename")
    d9.c_2.a.o(writer, customScalarAdapters, value.__typename)
    TransferLimitAdapter.toJson(writer, customScalarAdapters, value.limitsFragment)
  }
}
