/*
 * Describes the initiateTransfer GraphQL mutation. It wraps an InitiateTransferInput and
 * serializes it as the input variable with P2pPaymentInputAdapter. The reply is decoded with
 * InitiateTransferAdapter into Data, holding the new operation id and its TransactionStatus. The
 * graphql2 class of the same name is imported under an alias, so its selection list can be used
 * without clashing with this class.
 */
package app.graphql3

import app.api.inputs.InitiateTransferInput
import app.api.inputs.MutationSchema
import app.api.inputs.TransactionStatus
import app.graphql.adapter.InitiateTransferAdapter
import app.graphql.adapter2.P2pPaymentInputAdapter
import app.graphql2.InitiateTransferMutation as InitiateTransferMutation2
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class InitiateTransferMutation(val input: InitiateTransferInput) : Mutation<InitiateTransferMutation.Data> {

    override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(InitiateTransferAdapter, false)

    override fun id(): String = "afff4c00d2d5694ecd77d8eddc98fba99f7fea641e7fb569e7c23db4a7de2646"

    /**
     * The operation name is lowercase here and matches the name written in document().
     */
    override fun name(): String = "initiateTransfer"

    override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
        name = "data",
        type = MutationSchema.schema.toApollo(),
    ).selections(InitiateTransferMutation2.initiateTransferSelections.map { it.toApollo() }).build()

    override fun document(): String = "mutation initiateTransfer(\$input: InitiateTransferInput!) { initiateTransfer(input: \$input) { operationId status } }"

    /**
     * The name call must come before beginObject, so that the nested object becomes the value of
     * the input key.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        val adapter = P2pPaymentInputAdapter
        writer.name("input")
        // The input is written as a nested JSON object.
        writer.beginObject()
        adapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }

    data class Data(val initiateTransfer: InitiateTransfer) : Mutation.Data

    data class InitiateTransfer(
        val operationId: String,
        val status: TransactionStatus,
    )
}
