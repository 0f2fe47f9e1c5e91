/*
 * Converts an AccountFragment to and from a response object with the keys id and info. Reading
 * fills two nullable locals in a loop and builds the result once the loop ends. Writing emits both
 * keys in the same order and passes info to PaymentAccountAdapter.
 */
package app.graphql4

import ag.j_2
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import h9.g_2
import java.io.IOException

object AccountFragmentAdapter : a_2<AccountFragment> {
  val RESPONSE_NAMES: List<String> = listOf("id", "info")

  @Throws(IOException::class)
  override fun p(reader: d_2, customScalarAdapters: y_2): AccountFragment {
    var _id: String?  = null
    var _info: AccountFragment.Info?  = null
    while(true) {
      // The returned index is matched against positions in RESPONSE_NAMES, and any other value
      // ends the loop. A key seen twice keeps its last value, and if id or info never appears, !!
      // throws NullPointerException.
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _id = c_2.a.p(reader, customScalarAdapters)
        1 -> _info = k0_2(PaymentAccountAdapter, true).p(reader, customScalarAdapters)
        else -> break
      }
    }
    return AccountFragment(
      id = _id!!,
      info = _info!!
    )
  }

  @Throws(IOException::class)
  override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    value: AccountFragment
  ) {
    writer.j0("id")
    c_2.a.o(writer, customScalarAdapters, value.id)
    writer.j0("info")
    // The object is buffered unless the writer already is a map writer
    if (writer !is g_2) {
      val bufferWriter = g_2()
      bufferWriter.f()
      PaymentAccountAdapter.o(bufferWriter, customScalarAdapters, value.info)
      bufferWriter.k()
      val buffered = bufferWriter.b()!!
      j_2.v(writer, buffered)
    } else {
      writer.f()
      PaymentAccountAdapter.o(writer, customScalarAdapters, value.info)
      writer.k()
    }
  }
}
