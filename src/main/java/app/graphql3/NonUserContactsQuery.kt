/*
 * Describes a GraphQL query that takes no variables and fetches a list of contacts, each with a
 * phone number, an invited flag and a count. The reply is parsed through NonUserContactsAdapter
 * into Data. The class has no fields, so equals and hashCode treat every instance as the same
 * operation.
 */
package app.graphql3

import app.api.inputs.QuerySchema
import app.graphql.adapter.NonUserContactsAdapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

class NonUserContactsQuery : Query<NonUserContactsQuery.Data> {

	data class NonUserContact(
		val phoneNumber: String,
		val invited: Boolean,
		val numberOfContactsOnSolsario: Int
	)

	data class Data(
		val nonUserContacts: List<NonUserContact>
	) : Query.Data

	/**
	 * Compares by class alone, so any two instances are equal and share one hash code.
	 */
	override fun equals(other: Any?): Boolean = other != null && other::class == NonUserContactsQuery::class

	override fun hashCode(): Int = NonUserContactsQuery::class.hashCode()

	override fun id(): String = "1c5c30e9a3fc4a39a67842001759c8af8577ea4d152dccc5051d853869830dde"
	override fun name(): String = "NonUserContacts"

	override fun adapter(): ObjectAdapter<Data> =
		ObjectAdapter(NonUserContactsAdapter, false)

  override fun document(): String = "query NonUserContacts { nonUserContacts { phoneNumber invited numberOfContactsOnSolsario } }"

  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
    name = "data",
    type = QuerySchema.schema.toApollo(),
  ).selections(
    selections = app.graphql2.NonUserContactsQuery.contactFields.map { it.toApollo() },
  ).build()

  /**
   * Left empty because the document declares no variables, so there is nothing to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}
}
