/*
 * Defines a GraphQL query that asks for suggested Ziinames for a given input and returns them as a
 * list of strings. AccountHolderInputAdapter writes the input as the "input" variable, and the
 * selection comes from SuggestedZiinamesQuerySelections. SuggestedZiinamesAdapter parses the reply
 * into Data.
 */
package app.graphql3

import app.graphql.adapter.SuggestedZiinamesAdapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter2.AccountHolderInputAdapter
import app.graphql2.SuggestedUsernamesQuery as SuggestedZiinamesQuerySelections
import app.api.inputs.QuerySchema
import app.api.inputs.SuggestedUsernamesInput as SuggestedZiinamesInput

data class SuggestedZiinamesQuery(val input: SuggestedZiinamesInput) : Query<SuggestedZiinamesQuery.Data> {
    override fun adapter(): ObjectAdapter<Data> {
        return ObjectAdapter(SuggestedZiinamesAdapter, false)
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        writer.beginObject()
        AccountHolderInputAdapter.toJson(
            writer, customScalarAdapters,
            input
        )
        writer.endObject()
    }

    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(
            name = "data",
            type = QuerySchema.schema.toApollo()
        )
            .selections(selections = SuggestedZiinamesQuerySelections.fields.map { it.toApollo() })
            .build()

    override fun document(): String = QUERY_DOCUMENT
    override fun id(): String = "4a50f9fa4feb292e805c69e4be69652adb8c46bc24e3b0c9ffb8786e92be69a6"

    /**
     * This literal equals OPERATION_NAME, so the two must be changed together.
     */
    override fun name(): String = "SuggestedZiinamesQuery"

    /**
     * Each element is one suggested name, and the list itself is non-null.
     */
    data class Data(
        val suggestedZiinames: List<String>
    ) : Query.Data

    companion object {
        const val OPERATION_NAME: String = "SuggestedZiinamesQuery"
        /**
         * With OPERATION_NAME interpolated, the text reads query SuggestedZiinamesQuery($input:
         * SuggestedZiinamesInput!) { suggestedZiinames(input: $input) }.
         */
        val QUERY_DOCUMENT: String =
            "query $OPERATION_NAME(\$input: SuggestedZiinamesInput!) { suggestedZiinames(input: \$input) }"
    }
}
