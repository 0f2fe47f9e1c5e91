/*
 * Describes one GraphQL mutation that sends a device id and gets back one Boolean. The caller
 * builds it with a DeletePushTokensInput, serializeVariables writes the variables, and document()
 * supplies the text they go with. adapter() reads the response's data object into Data, and
 * rootField() builds Apollo's field tree from the selections declared in
 * DeletePushTokensSelections. Equality and hashing use only input, so two instances with equal
 * inputs count as the same operation.
 */
package app.graphql3

import app.api.inputs.DeletePushTokensInput
import app.api.inputs.MutationSchema
import app.graphql.adapter.DeletePushTokensAdapter
import app.graphql2.DeletePushTokensMutation as DeletePushTokensSelections
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class DeletePushTokensMutation(val input: DeletePushTokensInput) : Mutation<DeletePushTokensMutation.Data> {
    override fun id(): String = "0883edd802b261c5fc14a3d9c1ccd1bd22a733c1b215238362c93bd31a43e709"

    override fun name(): String = "DeletePushTokens"

    /**
     * The backslash escapes keep $input literal in the Kotlin string, so the server receives the
     * variable reference rather than an interpolated value.
     */
    override fun document(): String = "mutation DeletePushTokens(\$input: DeletePushTokensInput!) { deletePushTokens(input: \$input) }"

    override fun adapter(): ObjectAdapter<Data> = DeletePushTokensAdapter.obj()

    /**
     * Writes the input by hand instead of through an input adapter, giving {"input": {"deviceId":
     * ...}}. deviceId is the only property sent. beginObject and endObject must stay paired, or
     * the writer is left inside an unclosed object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input").also {
            writer.beginObject()
            writer.name("deviceId")
            StringAdapter.toJson(writer, customScalarAdapters, input.deviceId)
            writer.endObject()
        }
    }

    /**
     * The graphql2 selections are converted with toApollo and placed under a root named "data",
     * typed as the mutation schema type.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = MutationSchema.type.toApollo()).selections(selections = DeletePushTokensSelections.fields.map { it.toApollo() }).build()

    class Data(val deletePushTokens: Boolean) : Mutation.Data {
        override fun toString(): String {
            return "Data(deletePushTokens=$deletePushTokens)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (deletePushTokens != other.deletePushTokens) return false

            return true
        }

        override fun hashCode(): Int {
            // true hashes to 1 and false to 0, which agrees with equals because equals compares
            // only this flag.
            val result = if (deletePushTokens) 1 else 0

            return result
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeletePushTokensMutation) return false

        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int {
        val result = input.hashCode()

        return result
    }

    override fun toString(): String {
        return "DeletePushTokensMutation(input=$input)"
    }
}
