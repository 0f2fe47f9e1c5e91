/*
 * Describes the ZycConfirmIdentity GraphQL mutation. The ConfirmIdentityInput is written as the
 * "input" variable. The reply is a single scalar field with no sub-selection, and it is parsed
 * through ConfirmIdentityAdapter into Data. rootField builds the selection tree from field
 * definitions in app.graphql2.
 */
package app.graphql3

import app.api.inputs.ConfirmIdentityInput
import app.api.inputs.MutationSchema
import app.graphql.adapter.ConfirmIdentityAdapter
import app.graphql.adapters.ConfirmIdentityInputAdapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class ZycConfirmIdentityMutation(val input: ConfirmIdentityInput) : Mutation<ZycConfirmIdentityMutation.Data> {

	data class Data(
		val zycConfirmIdentity: Boolean?
	) : Mutation.Data

	override fun id(): String = "81442dce531df12423652ccaf65117676604f550b2b5b8076151726cd97e291e"
	override fun name(): String = "ZycConfirmIdentity"

	override fun adapter(): ObjectAdapter<Data> =
		ObjectAdapter(ConfirmIdentityAdapter, false)

	override fun document(): String = "mutation ZycConfirmIdentity(\$input: ConfirmIdentityInput!) { zycConfirmIdentity(input: \$input) }"

  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
    name = "data",
    type = MutationSchema.schema.toApollo(),
  ).selections(
    selections = app.graphql2.ConfirmIdentityMutation.confirmIdentityFields.map { it.toApollo() },
  ).build()

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		with(writer) {
			name("input")
			beginObject()
			// ConfirmIdentityInputAdapter writes the input's fields inside the object opened just
			// above; that object is closed after it returns.
			ConfirmIdentityInputAdapter.toJson(writer, customScalarAdapters, input)
			endObject()
		}
	}
}
