/*
 * Converts the transfer-parameters maximum. Reading takes __typename and then a money fragment
 * that MoneyAdapter.fromJson reads from the same reader once reader.d0() has run. Writing puts
 * __typename first and then the fragment's fields through MoneyAdapter.toJson.
 */
package app.graphql.adapter

import app.graphql3.TransferParamsQuery
import app.graphql4.MoneyAdapter

object ResultTypenameAdapter : d9.a_2<TransferParamsQuery.Max> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): app.graphql3.TransferParamsQuery.Max {
    var _typename: String? = null
    while (true) {
      // Index 0 is "__typename". Every other d1 result exits the loop.
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _typename = d9.c_2.a.p(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again
    reader.d0()
    val moneyFragment = MoneyAdapter.fromJson(reader, customScalarAdapters)
    // `_typename!!` throws NullPointerException if the response carried no __typename.
    return app.graphql3.TransferParamsQuery.Max(
      __typename = _typename!!,
      moneyFragment = moneyFragment
    )
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: app.graphql3.TransferParamsQuery.Max) {
    writer.j0("__typename")
    d9.c_2.a.o(writer, customScalarAdapters, value.__typename)
    MoneyAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
