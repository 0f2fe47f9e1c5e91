/*
 * Reads and writes ThresholdFragment.Max, whose __typename and money fields share one flat object.
 */
package app.graphql4

import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import java.io.IOException

object MaxAdapter : a_2<ThresholdFragment.Max> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  @Throws(IOException::class)
  override fun p(reader: d_2, customScalarAdapters: y_2): ThresholdFragment.Max {
    var __typename: String?  = null
    // Repeated __typename keys leave the last value, and the loop stops at the first other index.
    while (reader.d1(RESPONSE_NAMES) == 0) {
      __typename = c_2.a.p(reader, customScalarAdapters)
    }
    val fragment1 = run {
      reader.d0()
      // MoneyAdapter reads units, nanos and currencyCode from the same reader, so a missing money
      // field fails inside it.
      MoneyAdapter.p(reader, customScalarAdapters)
    }
    return ThresholdFragment.Max(
      moneyFragment = fragment1,
      __typename = __typename!!
    )
  }

  @Throws(IOException::class)
  override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    value: ThresholdFragment.Max
  ) {
    writer.j0("__typename")
    c_2.a.o(writer, customScalarAdapters, value.__typename)
    MoneyAdapter.o(writer, customScalarAdapters, value.moneyFragment)
  }
}
