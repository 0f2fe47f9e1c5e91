/*
 * Describes the InitiateRefund GraphQL mutation. It wraps an InitiateRefundInput, writes it as the
 * input variable through InitiateRefundInputAdapter.ADAPTER, and parses the reply with
 * InitiateRefundDataAdapter into Data. The reply carries the operation id and a TransactionStatus,
 * plus an optional action URL and failure message.
 */
package app.graphql3

import app.api.inputs.InitiateRefundInput
import app.api.inputs.MutationSchema
import app.api.inputs.TransactionStatus
import app.graphql.adapter.InitiateRefundDataAdapter
import app.graphql.inputadapters.InitiateRefundInputAdapter
import app.graphql2.InitiateRefundOperation
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class InitiateRefundMutation(val input: InitiateRefundInput) : Mutation<InitiateRefundMutation.Data> {

    override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(InitiateRefundDataAdapter, false)

    override fun id(): String = "228a8a4bc218e271a3d2783f4a8236f94dc723542eb8a542a307d968052a4587"

    override fun name(): String = "InitiateRefund"

    /**
     * The root field data is typed by the mutation schema. It selects the refund fields shared
     * with InitiateRefundOperation, converted to Apollo fields.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
        name = "data",
        type = MutationSchema.schema.toApollo(),
    ).selections(InitiateRefundOperation.initiateRefundField.map { it.toApollo() }).build()

    override fun document(): String = "mutation InitiateRefund(\$input: InitiateRefundInput!) { initiateRefund(input: \$input) { operationId status actionUrl failureMessage } }"

    /**
     * beginObject and endObject must stay paired around the adapter call, or the variables JSON is
     * left unbalanced.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        val adapter = InitiateRefundInputAdapter.ADAPTER
        writer.name("input")
        // The input is written as a nested JSON object.
        writer.beginObject()
        adapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }

    data class Data(val initiateRefund: InitiateRefund) : Mutation.Data

    /**
     * actionUrl and failureMessage are both nullable, so a refund reply can come back with neither
     * set.
     */
    data class InitiateRefund(
        val operationId: String,
        val status: TransactionStatus,
        val actionUrl: String?,
        val failureMessage: String?,
    )
}
