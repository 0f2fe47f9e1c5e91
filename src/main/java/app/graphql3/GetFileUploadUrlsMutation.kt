/*
 * Wraps the GetFileUploadUrls mutation, which calls generateSignedUrl and gets back two strings,
 * signedUrl and contentUrl. serializeVariables writes the GenerateSignedUrlInput under the input
 * key. The adapter turns the reply into GetFileUploadUrlsData, and rootField describes the same
 * selection in compiled form.
 */
package app.graphql3

import app.api.inputs.GenerateSignedUrlInput
import app.api.inputs.MutationSchema
import app.graphql.AdapterContext
import app.graphql.CompiledField
import app.graphql.GraphQLMutation
import app.graphql.ObjectAdapter
import app.graphql.adapter.GenerateSignedUrlAdapter
import app.graphql.json.JsonWriter
import app.graphql2.SignedUrlOperations
import app.transactions.mapping.AppLogger

data class GetFileUploadUrlsMutation(
    val input: GenerateSignedUrlInput
) : GraphQLMutation<GetFileUploadUrlsMutation.GetFileUploadUrlsData> {

    override fun id(): String = "6a6304727aa88bcac438abb48e891732dab6c94e1febee6df76eeaf58a604a73"

    override fun adapter(): ObjectAdapter<GetFileUploadUrlsData> = ObjectAdapter(GenerateSignedUrlAdapter, false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: AdapterContext) {
        writer.name("input")
        writer.beginObject()
        // The input fields go through AppLogger.adapter inside the braces opened just above, so
        // that adapter must write name/value pairs only, not an object of its own.
        AppLogger.adapter.write(writer, customScalarAdapters, input)
        writer.endObject()
    }

    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        return CompiledField(
            name = "data",
            type = MutationSchema.schema,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = SignedUrlOperations.generateSignedUrlField
        ).toApollo() as com.apollographql.apollo3.api.CompiledField
    }

    /**
     * The selected fields signedUrl and contentUrl match the two properties of GenerateSignedUrl,
     * so this text and that class must change together.
     */
    override fun document(): String = "mutation GetFileUploadUrls(\$input: GenerateSignedUrlInput!) { generateSignedUrl(input: \$input) { signedUrl contentUrl } }"

    override fun name(): String = "GetFileUploadUrls"

    data class GetFileUploadUrlsData(val generateSignedUrl: GenerateSignedUrl) : GraphQLMutation.GraphQLData {
        override fun toString(): String = "Data(generateSignedUrl=$generateSignedUrl)"
    }

    /**
     * Both properties are non-null String, so a null from the server cannot be stored here.
     */
    data class GenerateSignedUrl(
        val signedUrl: String,
        val contentUrl: String
    )
}
