/*
 * Converts the transfer-parameters fee entry. Reading collects __typename and then, after
 * reader.d0(), lets FeeEstimateAdapter.fromJson read the fees fragment from the same reader.
 * Writing emits __typename and then the fragment's fields through FeeEstimateAdapter.toJson.
 */
package app.graphql.adapter

import app.graphql3.TransferParamsQuery
import app.graphql4.FeeEstimateAdapter

object WithdrawalTypenameAdapter : d9.a_2<TransferParamsQuery.Fees> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): app.graphql3.TransferParamsQuery.Fees {
    var _typename: String? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        // Index 0 ("__typename") is the only handled case, and all other results exit the loop.
        0 -> _typename = d9.c_2.a.p(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again
    reader.d0()
    val feesFragment = FeeEstimateAdapter.fromJson(reader, customScalarAdapters)
    // `_typename!!` throws NullPointerException if the response had no __typename.
    return app.graphql3.TransferParamsQuery.Fees(
      __typename = _typename!!,
      feesFragment = feesFragment
    )
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: app.graphql3.TransferParamsQuery.Fees) {
    writer.j0("__typename")
    d9.c_2.a.o(writer, customScalarAdapters, value.__typename)
    FeeEstimateAdapter.toJson(writer, customScalarAdapters, value.feesFragment)
  }
}
