/*
 * Reads and writes IsZiinameValidQuery.IsZiinameValid, a required Boolean isValid through d9.c_2.c
 * and an optional message through d9.c_2.e.
 */
package app.graphql.adapter

import app.graphql3.IsZiinameValidQuery

internal object ValidationResultAdapter : d9.a_2<IsZiinameValidQuery.IsZiinameValid> {
    val RESPONSE_NAMES: List<String> = listOf("isValid", "message")

    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): IsZiinameValidQuery.IsZiinameValid {
      var _isValid: Boolean? = null
      var _message: String? = null
      while (true) {
        when (reader.d1(RESPONSE_NAMES)) {
          0 -> _isValid = d9.c_2.c.p(reader, customScalarAdapters)
          // The result of d9.c_2.e goes into a String? that is never forced non-null.
          1 -> _message = d9.c_2.e.p(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only isValid carries a !!; a missing message just leaves null in the built object.
      return IsZiinameValidQuery.IsZiinameValid(
        `isValid` = _isValid!!,
        `message` = _message
      )
    }


    /**
     * Both names are written every time, including message when its value is null.
     */
    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: IsZiinameValidQuery.IsZiinameValid) {
        writer.j0("isValid")
        d9.c_2.c.o(writer, customScalarAdapters, value.isValid)
            writer.j0("message")
        d9.c_2.e.o(writer, customScalarAdapters, value.message)
    }
}
