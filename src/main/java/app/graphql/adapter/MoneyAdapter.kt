/*
 * Converts a money amount made of a currency code, whole units and nanos. Reading accepts the
 * three fields in whatever order d1 reports them. Writing always emits them in RESPONSE_NAMES
 * order.
 */
package app.graphql.adapter

import app.graphql3.AccountWalletsQuery

object MoneyAdapter : d9.a_2<AccountWalletsQuery.Balance> {
  val RESPONSE_NAMES: List<String> = listOf("currencyCode", "units", "nanos")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): app.graphql3.AccountWalletsQuery.Balance {
    var _currencyCode: String? = null
    var _units: Int? = null
    var _nanos: Int? = null
    while (true) {
      // The case number is the position in RESPONSE_NAMES. Case 0 reads a string through d9.c_2.a,
      // and cases 1 and 2 both read through d9.c_2.b. Any other result stops the loop.
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _currencyCode = d9.c_2.a.p(reader, customScalarAdapters)
        1 -> _units = d9.c_2.b.p(reader, customScalarAdapters)
        2 -> _nanos = d9.c_2.b.p(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required. For example, a response with currencyCode and units but no
    // nanos throws at `_nanos!!`.
    return app.graphql3.AccountWalletsQuery.Balance(
      currencyCode = _currencyCode!!,
      units = _units!!,
      nanos = _nanos!!
    )
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: app.graphql3.AccountWalletsQuery.Balance) {
    writer.j0("currencyCode")
    d9.c_2.a.o(writer, customScalarAdapters, value.currencyCode)
    writer.j0("units")
    d9.c_2.b.o(writer, customScalarAdapters, value.units)
    writer.j0("nanos")
    d9.c_2.b.o(writer, customScalarAdapters, value.nanos)
  }
}
