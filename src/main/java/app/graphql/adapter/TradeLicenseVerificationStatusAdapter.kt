/*
 * Handles GetTradeLicenseVerificationStatusData, whose one required field
 * getTradeLicenseVerificationStatus is passed to OperationStatusAdapter4, imported under the alias
 * OperationStatusAdapter. Through that alias both p and o use OperationStatusAdapter4, so changing
 * the import changes the adapter for reading and writing together.
 */
package app.graphql.adapter

import app.graphql3.GetTradeLicenseVerificationStatusQuery.GetTradeLicenseVerificationStatus
import app.graphql3.GetTradeLicenseVerificationStatusQuery.GetTradeLicenseVerificationStatusData
import app.graphql.adapter.OperationStatusAdapter4 as OperationStatusAdapter

internal object TradeLicenseVerificationStatusAdapter : d9.a_2<GetTradeLicenseVerificationStatusData> {
  val RESPONSE_NAMES = listOf("getTradeLicenseVerificationStatus")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2):
      GetTradeLicenseVerificationStatusData {
    var _getTradeLicenseVerificationStatus: GetTradeLicenseVerificationStatus? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _getTradeLicenseVerificationStatus = d9.k0_2(OperationStatusAdapter, false).p(reader, customScalarAdapters)
        else -> break
      }
    }
    // If getTradeLicenseVerificationStatus never appears, !! throws NullPointerException here.
    return GetTradeLicenseVerificationStatusData(
      getTradeLicenseVerificationStatus = _getTradeLicenseVerificationStatus!!
    )
  }

  override fun o(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
    value: GetTradeLicenseVerificationStatusData
  ) {
    writer.j0("getTradeLicenseVerificationStatus")
    writer.f()
    OperationStatusAdapter.o(writer, customScalarAdapters, value.getTradeLicenseVerificationStatus)
    writer.k()
  }
}
