/*
 * Describes one GraphQL mutation for an Apollo client. The input value is written as the "input"
 * variable, and the operation is sent by its document text or its fixed id. The reply is parsed
 * through AddBankAccountDetailsAdapter into Data. rootField builds the selection tree from field
 * definitions held in app.graphql2, turning each one into Apollo's CompiledField. The class holds
 * no mutable state, and as a data class two instances with equal input compare equal.
 */
package app.graphql3

import app.api.inputs.AddBankAccountDetailsInput
import app.api.inputs.MutationSchema
import app.graphql.adapter.AddBankAccountDetailsAdapter
import app.graphql.adapter2.IbanInputAdapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class AddBankAccountDetailsMutation(val input: AddBankAccountDetailsInput) :
	Mutation<AddBankAccountDetailsMutation.Data> {

	data class Data(
		val addBankAccountDetails: AddBankAccountDetails
	) : Mutation.Data

	data class AddBankAccountDetails(
		val bankAccountId: String,
		val iban: String,
		val beneficiaryName: String,
		val swift: String?,
		val beneficiaryBank: String?
	)

	/**
	 * A fixed literal, returned as is; it is not computed from document() at run time.
	 */
	override fun id(): String = "91b8ebc57c5cd15f25a7fdec8fc946137082bc7c555cc3096a91b728a9084c6e"
	override fun name(): String = "addBankAccountDetails"

	override fun adapter(): ObjectAdapter<Data> {
		return ObjectAdapter(AddBankAccountDetailsAdapter, false)
	}

	override fun document(): String {
		// Each dollar sign is escaped so that Kotlin emits a literal GraphQL variable reference
		// instead of interpolating a Kotlin value.
		return "mutation addBankAccountDetails(\$input: AddBankAccountDetailsInput!) { addBankAccountDetails(input: \$input) { id iban beneficiaryName swift beneficiaryBank } }"
	}

  override fun rootField(): com.apollographql.apollo3.api.CompiledField {
    return com.apollographql.apollo3.api.CompiledField.Builder(
      name = "data",
      type = MutationSchema.schema.toApollo(),
    ).selections(
      selections = app.graphql2.AddBankAccountDetailsMutation.addBankAccountDetailsField.map { it.toApollo() },
    ).build()
  }

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		with(writer) {
			name("input")
			beginObject()
			// IbanInputAdapter writes the input's fields between the begin and end calls around
			// it, so the object is opened and closed here rather than by the adapter.
			IbanInputAdapter.toJson(this, customScalarAdapters, input)
			endObject()
		}
	}
}
