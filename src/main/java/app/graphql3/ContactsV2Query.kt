/*
 * Defines the ContactsV2 GraphQL query. serializeVariables writes the ContactsInput under the
 * "input" variable, rootField and document describe what is selected, and ContactsV2Adapter reads
 * the reply into Data. Each returned contact carries its __typename plus the AccountFragment
 * fields. The info part of those fields is split into personal or business fields by the nested
 * fragments. The class holds only its immutable input.
 */
package app.graphql3

import app.graphql.adapter.ContactsV2Adapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql4.AccountFragment
import app.graphql.adapter2.AccountQueryInputAdapter
import app.graphql2.ContactsV2Query as ContactsV2QuerySelections
import app.api.inputs.ContactsInput
import app.api.inputs.QuerySchema

data class ContactsV2Query(
    val input: ContactsInput,
) : Query<ContactsV2Query.Data> {

    override fun adapter(): ObjectAdapter<Data> =
        ObjectAdapter(ContactsV2Adapter, false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        writer.beginObject()
        // AccountQueryInputAdapter writes the input's fields between the beginObject and endObject
        // calls made here, so those two calls must stay paired around it.
        AccountQueryInputAdapter.toJson(
            writer, customScalarAdapters, input
        )
        writer.endObject()
    }

    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        return com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = QuerySchema.schema.toApollo())
            .selections(selections = ContactsV2QuerySelections.contactsV2Field.map { it.toApollo() })
            .build()
    }

    override fun document(): String = QUERY_DOCUMENT
    override fun id(): String =
        "90f83f3a6dffcd784bf2e984946d53c056c928fd76e49086e1fbf1b49dca91c9"

    override fun name(): String = OPERATION_NAME

    /**
     * The list type is non-null, so Data never holds null for contactsV2.
     */
    data class Data(val contactsV2: List<ContactsAccount>) : Query.Data

    data class ContactsAccount(
        val typename: String,
        val accountFragment: AccountFragment,
    ) {
        /**
         * Labels the output ContactsV2 rather than the class name ContactsAccount.
         */
        override fun toString(): String =
            "ContactsV2(__typename=$typename, accountFragment=$accountFragment)"
    }

    companion object {
        const val OPERATION_NAME: String = "ContactsV2"
        /**
         * The text sent must define every fragment it spreads, so AccountFragment and the two
         * fragments it spreads are appended after the operation.
         */
        val QUERY_DOCUMENT: String =
            "query ContactsV2(\$input: ContactsInput!) { " +
                    "contactsV2(input: \$input) { __typename ...AccountFragment } } " +
                    " fragment PersonalAccountFragment on PersonalAccount { " +
                    "__typename ziiname displayName profilePictureUrl } " +
                    " fragment BusinessAccountFragment on BusinessAccount { " +
                    "__typename ziiname displayName profilePictureUrl coverPhotoUrl verified } " +
                    " fragment AccountFragment on Account { " +
                    "id info { __typename ...PersonalAccountFragment ...BusinessAccountFragment } }"
    }
}
