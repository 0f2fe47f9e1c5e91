/*
 * Describes the ZycLivenessCheck GraphQL mutation. The input's filename is written by hand as the
 * single field of the "input" object. The reply is an optional object holding one string, and it
 * is parsed through LivenessCheckAdapter into Data. rootField builds the selection tree from field
 * definitions in app.graphql2.
 */
package app.graphql3

import app.api.inputs.LivenessCheckInput
import app.api.inputs.MutationSchema
import app.graphql.adapter.LivenessCheckAdapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class ZycLivenessCheckMutation(val input: LivenessCheckInput) :
	Mutation<ZycLivenessCheckMutation.Data> {

	data class Data(
		val zycLivenessCheck: ZycLivenessCheck?
	) : Mutation.Data

	data class ZycLivenessCheck(
		val data: String
	)

	override fun id(): String = "202a7a7da720bbb5c0b4d93109088beb52139e2f09d8e5b89a2b3893684179de"
	override fun name(): String = "ZycLivenessCheck"

	override fun adapter(): ObjectAdapter<Data> {
		return ObjectAdapter(LivenessCheckAdapter, false)
	}

	override fun document(): String = "mutation ZycLivenessCheck(\$input: LivenessCheckInput!) { zycLivenessCheck(input: \$input) { data } }"

  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
    name = "data",
    type = MutationSchema.schema.toApollo(),
  ).selections(
    selections = app.graphql2.LivenessCheckMutation.livenessCheckFields.map { it.toApollo() },
  ).build()

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		with(writer) {
			name("input")
			beginObject()
			name("filename")
			// The object written here has the single key filename, so the variables come out as
			// input holding one filename entry.
			StringAdapter.toJson(writer, customScalarAdapters, input.filename)
			endObject()
		}
	}
}
