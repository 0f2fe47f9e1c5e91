/*
 * Reads and writes a MoneyFragment made of two integers, units and nanos, and a currencyCode
 * string, and all three are required.
 */
package app.graphql4

import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import java.io.IOException

object MoneyAdapter : a_2<MoneyFragment> {
  val RESPONSE_NAMES: List<String> = listOf("units", "nanos", "currencyCode")

  @Throws(IOException::class)
  override fun p(reader: d_2, customScalarAdapters: y_2): MoneyFragment {
    var _units: Int?  = null
    var _nanos: Int?  = null
    var _currencyCode: String?  = null
    while(true) {
      // Keys may arrive in any order. "currencyCode" gives index 2 and is stored before units if
      // it comes first, and an index outside 0 to 2 ends the loop.
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _units = c_2.b.p(reader, customScalarAdapters)
        1 -> _nanos = c_2.b.p(reader, customScalarAdapters)
        2 -> _currencyCode = c_2.a.p(reader, customScalarAdapters)
        else -> break
      }
    }
    // If any of the three keys is missing, !! throws NullPointerException.
    return MoneyFragment(
      units = _units!!,
      nanos = _nanos!!,
      currencyCode = _currencyCode!!
    )
  }

  @Throws(IOException::class)
  override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    value: MoneyFragment
  ) {
    writer.j0("units")
    c_2.b.o(writer, customScalarAdapters, value.units)
    writer.j0("nanos")
    c_2.b.o(writer, customScalarAdapters, value.nanos)
    writer.j0("currencyCode")
    c_2.a.o(writer, customScalarAdapters, value.currencyCode)
  }
}
