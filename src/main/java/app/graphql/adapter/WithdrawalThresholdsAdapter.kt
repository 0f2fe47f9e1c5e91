/*
 * Converts the withdrawal-thresholds result, whose only field is a required thresholds object.
 * ThresholdsAdapter reads it through d9.k0_2 with a false flag. On writing, ThresholdsAdapter.o is
 * called between writer.f() and writer.k().
 */
package app.graphql.adapter

import app.graphql3.WithdrawalThresholdsQuery

object WithdrawalThresholdsAdapter : d9.a_2<WithdrawalThresholdsQuery.WithdrawalThresholdsData> {
  val RESPONSE_NAMES: List<String> = listOf("withdrawalThresholds")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): app.graphql3.WithdrawalThresholdsQuery.WithdrawalThresholdsData {
    var _withdrawalThresholds: app.graphql3.WithdrawalThresholdsQuery.WithdrawalThresholdsList? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        // Only a d1 result of 0 reads the nested object. Any other result ends the loop.
        0 -> _withdrawalThresholds = d9.k0_2(ThresholdsAdapter, false).p(reader, customScalarAdapters)
        else -> break
      }
    }
    // `!!` throws NullPointerException when withdrawalThresholds was not in the response.
    return app.graphql3.WithdrawalThresholdsQuery.WithdrawalThresholdsData(
      withdrawalThresholds = _withdrawalThresholds!!
    )
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: app.graphql3.WithdrawalThresholdsQuery.WithdrawalThresholdsData) {
    writer.j0("withdrawalThresholds")
    // ThresholdsAdapter.o runs between writer.f() and writer.k(), so those two calls must surround
    // it.
    writer.f()
    ThresholdsAdapter.o(writer, customScalarAdapters, value.withdrawalThresholds)
    writer.k()
  }
}
