/*
 * Defines the CreateRequest mutation: a CreateRequestInput is written as the "input" variable
 * through PaymentRequestInputAdapter, and the response is read by CreateRequestAdapter into Data.
 * The operation is identified by the fixed query text, id and name. d roots the selections from
 * the aliased app.graphql2 class's fields list on MutationSchema.
 */
package app.graphql3

import app.api.inputs.CreateRequestInput
import app.api.inputs.MutationSchema
import app.graphql.adapter.CreateRequestAdapter
import app.graphql.adapter2.PaymentRequestInputAdapter
import app.graphql2.CreateRequestMutation as CreateRequestOperation

data class CreateRequestMutation(
  val input: CreateRequestInput,
) : d9.i0_2<CreateRequestMutation.Data> {
  override fun a(): d9.k0_2<Data> = d9.k0_2(CreateRequestAdapter, false)

  override fun b(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
  ) {
    // Writes the variables as an "input" object
    writer.j0("input")
    writer.f()
    PaymentRequestInputAdapter.o(writer, customScalarAdapters, input)
    writer.k()
  }

  override fun d(): d9.q_2 {
    val type = MutationSchema.schema
    val emptyList: List<Nothing> = emptyList()
    // This reads the plain fields list, while the other operations here use a named field such as
    // createExternalRequestField.
    val selections = CreateRequestOperation.fields
    return d9.q_2("data", type, null, emptyList, emptyList, selections)
  }

  override fun c(): String =
    "mutation CreateRequest(\$input: CreateRequestInput!) { createRequest(input: \$input) }"

  override fun id(): String = "e5c0c51b29a64ac62ffabb4491367842316e6ab905805039c6f6776a06dad675"

  override fun name(): String = "CreateRequest"

  /**
   * createRequest is a non-null Boolean, and the query text selects it with no sub-fields.
   */
  data class Data(
    val createRequest: Boolean,
  ) : d9.i0_2.a_2
}
