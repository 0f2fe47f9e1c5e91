/*
 * Reads and writes a request amount as __typename plus a money fragment, both required.
 */
package app.graphql.adapter

import app.graphql3.AccountRequestsQuery.AccountRequestsAmount
import app.graphql4.MoneyAdapter
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

internal object TypedDetailsAdapter : a_2<AccountRequestsAmount> {

  val RESPONSE_NAMES = listOf("__typename")

  override fun p(reader: d_2, customScalarAdapters: y_2): AccountRequestsAmount {
    var typename: String? = null
    while (reader.d1(RESPONSE_NAMES) == 0) {
      typename = c_2.a.p(reader, customScalarAdapters)
    }
    // The money fragment is read every time the __typename loop ends. A missing __typename throws
    // a NullPointerException at typename!!, after the fragment has been read.
    reader.d0()
    val moneyFragment = MoneyAdapter.fromJson(reader, customScalarAdapters)
    return AccountRequestsAmount(
        __typename = typename!!,
        moneyFragment = moneyFragment
)
  }

  override fun o(writer: e_2, customScalarAdapters: y_2, value: AccountRequestsAmount) {
    writer.j0("__typename")
    c_2.a.o(writer, customScalarAdapters, value.__typename)
    // The fragment fields are written after __typename through the same writer, with no f/k calls
    // around them.
    MoneyAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
