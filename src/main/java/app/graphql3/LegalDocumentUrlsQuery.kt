/*
 * Defines the LegalDocumentUrls query, which takes one LegalDocumentUrlsInput and returns the
 * privacy and terms URLs as two non-null strings. b writes the input variable, and d supplies the
 * root selection from the graphql2 selections object. a pairs LegalDocumentUrlsAdapter with the
 * Data class that callers receive.
 */
package app.graphql3

import app.graphql.adapter.LegalDocumentUrlsAdapter
import app.api.inputs.LegalDocumentUrlsInput
import app.api.inputs.QuerySchema
import app.graphql2.LegalDocumentUrlsQuery as LegalDocumentUrlsQuerySelections
import serializers.InputAdapters

data class LegalDocumentUrlsQuery(
  val input: LegalDocumentUrlsInput,
) : d9.p0_2<LegalDocumentUrlsQuery.Data> {
  override fun id(): String = "90027da5d9062dae1668d5429aa34f2d9a001bbd06e1f55e501b67729490e7ef"

  override fun name(): String  = "LegalDocumentUrls"

  // Query document
  override fun c(): String =
    "query LegalDocumentUrls(\$input: LegalDocumentUrlsInput!) { legalDocumentUrls(input: \$input) { privacyUrl termsUrl } }"

  // Writes the query variables; the input is written as a nested object
  override fun b(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2
  ) {
    with(writer) {
      j0("input")
      val inputAdapter = InputAdapters.legalDocumentUrlsInputAdapter
      // The adapter call sits between f() and k(), in the same way as the amount variable in
      // WithdrawalFeesQuery. Keep these three calls together and in this order.
      f()
      inputAdapter.o(writer, customScalarAdapters, input)
      k()
    }
  }

    // Root field of the response
    override fun d(): d9.q_2 = d9.q_2(
      "data",
    QuerySchema.type,
    null,
    emptyList(),
    emptyList(),
    LegalDocumentUrlsQuerySelections.legalDocumentUrlsSelections,
  )

  // Response adapter
  override fun a(): d9.k0_2<LegalDocumentUrlsQuery.Data> =
    d9.k0_2(LegalDocumentUrlsAdapter, false)

data class Data(
    val legalDocumentUrls: LegalDocumentUrls,
  ) : d9.p0_2.a_2

data class LegalDocumentUrls(
    val privacyUrl: String,
    val termsUrl: String,
  )
}
