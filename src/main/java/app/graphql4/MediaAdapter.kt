/*
 * Reads and writes DepositTransactionFragment.Medium as one flat object: __typename first, then
 * the fields MediaFragmentAdapter handles on the same reader and writer.
 */
package app.graphql4

import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import java.io.IOException

object MediaAdapter : a_2<DepositTransactionFragment.Medium> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  @Throws(IOException::class)
  override fun p(reader: d_2, customScalarAdapters: y_2): DepositTransactionFragment.Medium {
    var _typename: String?  = null
    while (reader.d1(RESPONSE_NAMES) == 0) {
      _typename = c_2.a.p(reader, customScalarAdapters)
    }
    val fragment1 = run {
      reader.d0()
      MediaFragmentAdapter.fromJson(reader, customScalarAdapters)
    }
    // __typename is required here; if it never appeared, !! throws NullPointerException, but only
    // after the fragment has already been read.
    return DepositTransactionFragment.Medium(
      mediaFragment = fragment1,
      __typename = _typename!!
    )
  }

  @Throws(IOException::class)
  override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    value: DepositTransactionFragment.Medium
  ) {
    writer.j0("__typename")
    c_2.a.o(writer, customScalarAdapters, value.__typename)
    // No nested object is opened, so the fragment's fields land beside __typename.
    MediaFragmentAdapter.toJson(writer, customScalarAdapters, value.mediaFragment)
  }
}
