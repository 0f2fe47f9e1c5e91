/*
 * Reads and writes IsZiinameValidQuery.Data, whose single isZiinameValid object is handled by
 * ValidationResultAdapter.
 */
package app.graphql.adapter

import app.graphql3.IsZiinameValidQuery

internal object ZiinameValidAdapter : d9.a_2<IsZiinameValidQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("isZiinameValid")

    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): IsZiinameValidQuery.Data {
      var _isZiinameValid: IsZiinameValidQuery.IsZiinameValid? = null
      while (true) {
        when (reader.d1(RESPONSE_NAMES)) {
          // Here d9.k0_2 gets false, where AccountByZiinameAdapter and UserAdapter pass true.
          0 -> _isZiinameValid = d9.k0_2(ValidationResultAdapter, false).p(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing isZiinameValid leaves the variable null and the !! throws.
      return IsZiinameValidQuery.Data(
        `isZiinameValid` = _isZiinameValid!!
      )
    }


    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: IsZiinameValidQuery.Data) {
        writer.j0("isZiinameValid")
        // Unlike those two adapters, o has no h9.g_2 branch and calls f, ValidationResultAdapter.o
        // and k directly on the writer whatever its type.
        writer.f()
        ValidationResultAdapter.o(writer, customScalarAdapters, value.isZiinameValid)
        writer.k()
    }
}
