/*
 * Maps LegalDocumentUrlsQuery.Data to the "legalDocumentUrls" key and delegates the nested object
 * to LegalUrlsAdapter. When writing, that call is bracketed with f() and k().
 */
package app.graphql.adapter

import app.graphql3.LegalDocumentUrlsQuery
import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object LegalDocumentUrlsAdapter : a_2<LegalDocumentUrlsQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("legalDocumentUrls")

  override fun o(writer: e_2, customScalarAdapters: y_2, value: LegalDocumentUrlsQuery.Data) {
    with(writer) {
      j0("legalDocumentUrls")
      f()
      LegalUrlsAdapter.o(writer, customScalarAdapters, value.legalDocumentUrls)
      k()
    }
  }

  override fun p(reader: d_2, customScalarAdapters: y_2): LegalDocumentUrlsQuery.Data {
    var _legalDocumentUrls: LegalDocumentUrlsQuery.LegalDocumentUrls? = null
    while(true) {
      when (reader.d1(RESPONSE_NAMES)) {
        // Wrapped in k0_2 with flag false. The same flag is used for each adapter in these files
        // whose o call is bracketed directly by f() and k() rather than routed through g_2.
        0 -> _legalDocumentUrls = k0_2(LegalUrlsAdapter, false).p(reader, customScalarAdapters)
        else -> break
      }
    }
    return LegalDocumentUrlsQuery.Data(
      legalDocumentUrls = _legalDocumentUrls!!
    )
  }
}
