/*
 * Defines the DeclineRequest mutation around a DeclineRequestInput, with responses read by
 * DeclineRequestAdapter into Data. Unlike the other mutations here, b writes the variables field
 * by field instead of through a generated input adapter. d roots declineRequestFields on
 * MutationSchema.
 */
package app.graphql3

import app.api.inputs.DeclineRequestInput
import app.api.inputs.MutationSchema
import app.graphql.adapter.DeclineRequestAdapter
import app.graphql2.DeclineRequestMutation as DeclineRequestOperation

data class DeclineRequestMutation(
  val input: DeclineRequestInput,
) : d9.i0_2<DeclineRequestMutation.Data> {
  override fun a(): d9.k0_2<Data> = d9.k0_2(DeclineRequestAdapter, false)

  override fun b(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
  ) {
    // Writes the variables as "input": { "id": ... }
    writer.j0("input")
    writer.f()
    // Only input.id is written, as the single key of the "input" object. It goes through d9.c_2.a
    // rather than a type-specific input adapter.
    writer.j0("id")
    d9.c_2.a.o(writer, customScalarAdapters, input.id)
    writer.k()
  }

  override fun d(): d9.q_2 {
    val type = MutationSchema.schema
    val emptyList: List<Nothing> = emptyList()
    val selections = DeclineRequestOperation.declineRequestFields
    return d9.q_2("data", type, null, emptyList, emptyList, selections)
  }

  override fun c(): String =
    "mutation DeclineRequest(\$input: DeclineRequestInput!) { declineRequest(input: \$input) }"

  override fun id(): String = "686208427130827930c198219bcd6f3471636ce1c04bed15583725e95d21c67f"

  override fun name(): String = "DeclineRequest"

  /**
   * declineRequest is declared nullable, unlike the non-null Boolean in CreateRequestMutation.
   */
  data class Data(
    val declineRequest: Boolean?,
  ) : d9.i0_2.a_2
}
