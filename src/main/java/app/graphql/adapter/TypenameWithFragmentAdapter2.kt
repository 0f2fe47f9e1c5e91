/*
 * Converts the amount of an external request. Reading takes __typename and then a money fragment
 * that MoneyAdapter.fromJson reads from the same reader after reader.d0(). Writing emits
 * __typename and then the fragment through MoneyAdapter.toJson.
 */
package app.graphql.adapter

import app.graphql3.ExternalRequestQuery
import app.graphql4.MoneyAdapter

object TypenameWithFragmentAdapter2 : d9.a_2<ExternalRequestQuery.ExternalRequestAmount> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): app.graphql3.ExternalRequestQuery.ExternalRequestAmount {
    var _typename: String? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _typename = d9.c_2.a.p(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again
    reader.d0()
    val moneyFragment = MoneyAdapter.fromJson(reader, customScalarAdapters)
    // The value read as __typename is stored in the property named typename. `!!` throws if it was
    // missing.
    return app.graphql3.ExternalRequestQuery.ExternalRequestAmount(
      typename = _typename!!,
      moneyFragment = moneyFragment
    )
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: app.graphql3.ExternalRequestQuery.ExternalRequestAmount) {
    writer.j0("__typename")
    // The property is typename, but it is written under the "__typename" key, which is the name p
    // matches on reading.
    d9.c_2.a.o(writer, customScalarAdapters, value.typename)
    MoneyAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
