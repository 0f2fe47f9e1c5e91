/*
 * Describes the CancelRequest GraphQL mutation for the Apollo runtime. The wrapped input is
 * written as the "input" variable, and the mutation text and selections tell the client what to
 * send and what to expect. The adapter turns the response into Data. Apollo calls these overrides
 * itself, and none of them keeps state beyond the immutable input.
 */
package app.graphql3

import app.graphql.adapter.CancelRequestAdapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.CancelRequestMutation as CancelRequestMutationSelections
import app.api.inputs.CancelRequestInput
import app.api.inputs.MutationSchema

data class CancelRequestMutation(
    val input: CancelRequestInput,
) : Mutation<CancelRequestMutation.Data> {

    override fun adapter(): ObjectAdapter<Data> =
        ObjectAdapter(CancelRequestAdapter, false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // The input object is written field by field.
        writer.beginObject()
        // Only input.id is written into the object, through the string adapter.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, input.id)
        writer.endObject()
    }

    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        return com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = MutationSchema.schema.toApollo())
            .selections(selections = CancelRequestMutationSelections.cancelRequestFields.map { it.toApollo() })
            .build()
    }

    override fun document(): String = QUERY_DOCUMENT
    override fun id(): String =
        "c119cb4d20d373dedd0602d871d3778f1834f87b5288dfd48e63f3bd8f3b7837"

    override fun name(): String = OPERATION_NAME

    /**
     * cancelRequest is nullable, so callers must treat a null result apart from false.
     */
    data class Data(val cancelRequest: Boolean?) : Mutation.Data

    companion object {
        const val OPERATION_NAME: String = "CancelRequest"
        /**
         * The backslash keeps \$input out of Kotlin string templating, so the text holds the
         * GraphQL variable $input literally.
         */
        val QUERY_DOCUMENT: String =
            "mutation CancelRequest(\$input: CancelRequestInput!) { " +
                    "cancelRequest(input: \$input) }"
    }
}
