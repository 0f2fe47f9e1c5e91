/*
 * Describes the approveRequest GraphQL mutation for the Apollo Kotlin runtime: the input variable
 * is written as JSON, and the response is read through ApproveRequestDataAdapter into Data holding
 * the operationId and a TransferStatus.
 */
package app.graphql3

import app.api.inputs.ApproveRequestInput
import app.api.inputs.MutationSchema
import app.api.inputs.TransferStatus
import app.graphql.adapter.ApproveRequestDataAdapter
import app.graphql.adapter2.DepositInstrumentInputAdapter
import app.graphql2.ApproveRequestMutation as ApproveRequestMutationSelections
import app.graphql.Adapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

data class ApproveRequestMutation(val input: ApproveRequestInput): Mutation<ApproveRequestMutation.Data> {

    override fun adapter(): Adapter<Data> = ObjectAdapter(ApproveRequestDataAdapter, false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Opening the input object before DepositInstrumentInputAdapter writes and closing it
        // afterwards keeps the JSON balanced; reordering these calls would emit malformed
        // variables.
        writer.name("input").beginObject()
        DepositInstrumentInputAdapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }

    /**
     * The root field is named data and typed by MutationSchema, with each selection from
     * ApproveRequestMutationSelections converted to Apollo's own CompiledField.
     */
    override fun rootField() = com.apollographql.apollo3.api.CompiledField.Builder(
        name = "data",
        type = MutationSchema.schema.toApollo()
    ).selections(selections = ApproveRequestMutationSelections.approveRequestField.map { it.toApollo() }).build()

    override fun document(): String = "mutation ApproveRequest(\$input: ApproveRequestInput!) { approveRequest(input: \$input) { operationId status } }"

    override fun id(): String = "5e30d10c4b366c92f4c781a6c73c2870036def2a0989fcb7e23df40f8a9fd793"

    override fun name(): String = "ApproveRequest"

    /**
     * The field names mirror the selection set in document(), operationId and status.
     */
    data class ApproveRequest(val operationId: String, val status: TransferStatus)

    data class Data(val approveRequest: ApproveRequest): Mutation.Data
}
