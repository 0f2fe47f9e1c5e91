/*
 * Defines the CreateExternalRequest mutation around a single CreateExternalRequestInput. b writes
 * that input as the "input" variable through InvoiceInputAdapter, and a hands back
 * CreateExternalRequestAdapter for reading the response into Data. c, id and name are fixed
 * strings that identify the operation. d builds the root "data" field over MutationSchema from the
 * createExternalRequestField selections of the aliased app.graphql2 class.
 */
package app.graphql3

import app.api.inputs.CreateExternalRequestInput
import app.api.inputs.MutationSchema
import app.graphql.adapter.CreateExternalRequestAdapter
import app.graphql.adapter2.InvoiceInputAdapter
import app.graphql2.CreateExternalRequestMutation as CreateExternalRequestOperation

data class CreateExternalRequestMutation(
  val input: CreateExternalRequestInput,
) : d9.i0_2<CreateExternalRequestMutation.Data> {
  override fun a(): d9.k0_2<Data> = d9.k0_2(CreateExternalRequestAdapter, false)

  override fun b(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
  ) {
    // Writes the variables as an "input" object
    writer.j0("input")
    writer.f()
    InvoiceInputAdapter.o(writer, customScalarAdapters, input)
    // The adapter call sits between f and this k, so the input's fields are written inside the
    // "input" object opened above.
    writer.k()
  }

  override fun d(): d9.q_2 {
    val type = MutationSchema.schema
    val emptyList: List<Nothing> = emptyList()
    val selections = CreateExternalRequestOperation.createExternalRequestField
    return d9.q_2("data", type, null, emptyList, emptyList, selections)
  }

  override fun c(): String =
    "mutation CreateExternalRequest(\$input: CreateExternalRequestInput!) { createExternalRequest(input: \$input) }"

  override fun id(): String = "4a52756c20a7f425b04b204adc2e660939fb1e1971bc63598907d2a84e6744a3"

  override fun name(): String = "CreateExternalRequest"

  /**
   * createExternalRequest is a non-null String, and the query text selects it without any
   * sub-fields.
   */
  data class Data(
    val createExternalRequest: String,
  ) : d9.i0_2.a_2
}
