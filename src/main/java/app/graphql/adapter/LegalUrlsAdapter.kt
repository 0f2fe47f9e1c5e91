/*
 * Maps the two required URL strings of LegalDocumentUrlsQuery.LegalDocumentUrls. o writes
 * "privacyUrl" then "termsUrl" with c_2.a, and p fills each one by its branch index.
 */
package app.graphql.adapter

import app.graphql3.LegalDocumentUrlsQuery
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object LegalUrlsAdapter : a_2<LegalDocumentUrlsQuery.LegalDocumentUrls> {
  /**
   * The when in p treats index 0 as "privacyUrl" and 1 as "termsUrl", matching the order of this
   * list. Reordering the list without swapping the branches would swap the two values.
   */
  val RESPONSE_NAMES: List<String> = listOf("privacyUrl", "termsUrl")

  override fun o(writer: e_2, customScalarAdapters: y_2, value: LegalDocumentUrlsQuery.LegalDocumentUrls) {
    with(writer) {
      j0("privacyUrl")
      c_2.a.o(writer, customScalarAdapters, value.privacyUrl)
      j0("termsUrl")
      c_2.a.o(writer, customScalarAdapters, value.termsUrl)
    }
  }

  override fun p(reader: d_2, customScalarAdapters: y_2): LegalDocumentUrlsQuery.LegalDocumentUrls {
    var _privacyUrl: String? = null
    var _termsUrl: String? = null
    while(true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _privacyUrl = c_2.a.p(reader, customScalarAdapters)
        1 -> _termsUrl = c_2.a.p(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: a missing key throws NullPointerException at its `!!`.
    return LegalDocumentUrlsQuery.LegalDocumentUrls(
      privacyUrl = _privacyUrl!!,
      termsUrl = _termsUrl!!
    )
  }
}
