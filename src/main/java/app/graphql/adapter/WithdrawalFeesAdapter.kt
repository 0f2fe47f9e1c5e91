/*
 * Maps WithdrawalFeesQuery.Data to the single "withdrawalFees" key. When writing, the nested value
 * goes to FeesAdapter bracketed by f() and k(). When reading, FeesAdapter is wrapped in k0_2 with
 * flag false.
 */
package app.graphql.adapter

import app.graphql3.WithdrawalFeesQuery
import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object WithdrawalFeesAdapter : a_2<WithdrawalFeesQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("withdrawalFees")

  override fun o(writer: e_2, customScalarAdapters: y_2, value: WithdrawalFeesQuery.Data) {
    with(writer) {
      j0("withdrawalFees")
      f()
      FeesAdapter.o(writer, customScalarAdapters, value.withdrawalFees)
      k()
    }
  }

  override fun p(reader: d_2, customScalarAdapters: y_2): WithdrawalFeesQuery.Data {
    var _withdrawalFees: WithdrawalFeesQuery.WithdrawalFees? = null
    while(true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _withdrawalFees = k0_2(FeesAdapter, false).p(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response lacking "withdrawalFees" makes `!!` throw NullPointerException.
    return WithdrawalFeesQuery.Data(
      withdrawalFees = _withdrawalFees!!
    )
  }
}
