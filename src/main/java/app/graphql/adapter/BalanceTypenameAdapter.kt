/*
 * Converts a withdrawal-threshold maximum between its response form and its object form. Reading
 * first collects __typename in a loop. It then calls reader.d0() and gives the same reader to
 * MoneyAdapter.fromJson for the money fragment. Writing emits __typename and then lets
 * MoneyAdapter.toJson write the fragment at the same level.
 */
package app.graphql.adapter

import app.graphql3.WithdrawalThresholdsQuery
import app.graphql4.MoneyAdapter

object BalanceTypenameAdapter : d9.a_2<WithdrawalThresholdsQuery.WithdrawalThresholdsMax> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): app.graphql3.WithdrawalThresholdsQuery.WithdrawalThresholdsMax {
    var _typename: String? = null
    while (true) {
      // d1 returns 0 only for "__typename", its index in RESPONSE_NAMES. Any other result ends the
      // loop.
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _typename = d9.c_2.a.p(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again
    reader.d0()
    val moneyFragment = MoneyAdapter.fromJson(reader, customScalarAdapters)
    // `_typename!!` throws NullPointerException when no __typename was read, even if the fragment
    // was read.
    return app.graphql3.WithdrawalThresholdsQuery.WithdrawalThresholdsMax(
      __typename = _typename!!,
      moneyFragment = moneyFragment
    )
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: app.graphql3.WithdrawalThresholdsQuery.WithdrawalThresholdsMax) {
    writer.j0("__typename")
    d9.c_2.a.o(writer, customScalarAdapters, value.__typename)
    MoneyAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
