/*
 * Describes the GenerateInternalSignedUrl GraphQL mutation for the Apollo runtime. It carries the
 * input object and supplies the query text, operation id and name. It writes the variables as JSON
 * and reads the response through SignedUrlAdapter into Data, which holds a signed URL and a file
 * name. rootField builds the compiled selection tree from the mutation schema and the selection
 * set in app.graphql2.
 */
package app.graphql3

import app.api.adapters.InputAdapters
import app.api.inputs.GenerateInternalSignedUrlInput
import app.api.inputs.MutationSchema
import app.graphql.adapter.SignedUrlAdapter
import app.graphql2.GenerateInternalSignedUrlMutation as GenerateInternalSignedUrlMutationSelections
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GenerateInternalSignedUrlMutation(
    val input: GenerateInternalSignedUrlInput,
) : Mutation<GenerateInternalSignedUrlMutation.Data> {

    override fun adapter(): ObjectAdapter<Data> =
        SignedUrlAdapter.obj()

    override fun id(): String =
            "4ecb1483dee760ac6705f517066e4c5d8a7f227c84eebe4c34e781cfea9e4fee"

    override fun document(): String =
        "mutation GenerateInternalSignedUrl(\$input: GenerateInternalSignedUrlInput!) { generateInternalSignedUrl(input: \$input) { signedUrl fileName } }"

    override fun name(): String =
        "GenerateInternalSignedUrl"

    /**
     * Writes the variables as input: { … }. InputAdapters fills in the fields, and beginObject and
     * endObject must stay paired around that call.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        writer.beginObject()
        InputAdapters.generateInternalSignedUrlInput.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }

    /**
     * Matches the selection set in document(): signedUrl and fileName, both non-null strings.
     */
    data class GenerateInternalSignedUrl(
        val signedUrl: String,
        val fileName: String,
    )

    data class Data(
        val generateInternalSignedUrl: GenerateInternalSignedUrl,
    ) : Mutation.Data

    /**
     * The fully qualified Apollo CompiledField is needed because the imported CompiledField is
     * app.graphql's type. Each nested selection is converted with toApollo.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(
            name = "data",
            type = MutationSchema.schema.toApollo()
        ).selections(GenerateInternalSignedUrlMutationSelections.nestedSelections.map { it.toApollo() }).build()
}
