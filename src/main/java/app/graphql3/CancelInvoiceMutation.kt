/*
 * Describes the CancelInvoice GraphQL mutation, which sends an invoice id and gets back a single
 * scalar cancelInvoice field with no sub-selection. The input goes out through serializeVariables,
 * while adapter() and rootField() delegate parsing and selections to CancelInvoiceAdapter and
 * CancelInvoiceSelections.
 */
package app.graphql3

import app.api.inputs.CancelInvoiceInput
import app.api.inputs.MutationSchema
import app.graphql.adapter.CancelInvoiceAdapter
import app.graphql2.CancelInvoiceMutation as CancelInvoiceSelections
import app.graphql.Adapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class CancelInvoiceMutation(
  val `input`: CancelInvoiceInput,
) : Mutation<CancelInvoiceMutation.Data> {
  override fun name(): String = "CancelInvoice"

  override fun id(): String = "e4a62ddfbbf3c92d954ca948e71b00d20940fb2e3914eec97c3996b4bc37e038"

  override fun document(): String =
      "mutation CancelInvoice(${'$'}input: CancelInvoiceInput!) { cancelInvoice(input: ${'$'}input) }"

  override fun adapter(): Adapter<Data> = ObjectAdapter(CancelInvoiceAdapter, false)

  override fun rootField(): com.apollographql.apollo3.api.CompiledField =
      com.apollographql.apollo3.api.CompiledField.Builder(
        name = "data",
        type = MutationSchema.schema.toApollo(),
      ).selections(selections = CancelInvoiceSelections.cancelInvoiceFields.map { it.toApollo() }).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // There is no beginObject for the outer variables object here: the caller must have opened it,
    // and this method adds only the input entry holding invoiceId.
    writer.name("input")
    // The input object is written inline as a JSON object.
    writer.beginObject()
    writer.name("invoiceId")
    StringAdapter.toJson(writer, customScalarAdapters, value = input.invoiceId)
    writer.endObject()
  }

  /**
   * cancelInvoice is nullable, so callers must handle a null result separately from false.
   */
  data class Data(
    val cancelInvoice: Boolean?,
  ) : Mutation.Data
}
