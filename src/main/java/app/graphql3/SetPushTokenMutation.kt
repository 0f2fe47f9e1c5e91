/*
 * Describes the setPushToken GraphQL mutation for the Apollo Kotlin runtime. The SetPushTokenInput
 * is written under the input variable, and the response is read through SetPushTokenAdapter into
 * Data holding a single Boolean.
 */
package app.graphql3

import app.api.inputs.MutationSchema
import app.api.inputs.SetPushTokenInput
import app.dimens.setPushTokenInputAdapter
import app.graphql.adapter.SetPushTokenAdapter
import app.graphql2.SetPushTokenMutation as SetPushTokenMutationSelections
import app.graphql.Adapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

data class SetPushTokenMutation(val input: SetPushTokenInput): Mutation<SetPushTokenMutation.Data> {

    override fun adapter(): Adapter<Data> = ObjectAdapter(SetPushTokenAdapter, false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // setPushTokenInputAdapter writes into the object opened here, and endObject must follow
        // to close it.
        writer.name("input").beginObject()
        setPushTokenInputAdapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }

    /**
     * The selections come from SetPushTokenMutationSelections.fields, each converted to Apollo's
     * CompiledField.
     */
    override fun rootField() = com.apollographql.apollo3.api.CompiledField.Builder(
        name = "data",
        type = MutationSchema.schema.toApollo()
    ).selections(selections = SetPushTokenMutationSelections.fields.map { it.toApollo() }).build()

    /**
     * There is no selection set because setPushToken returns a scalar, which Data holds as
     * setPushToken.
     */
    override fun document(): String = "mutation setPushToken(\$input: SetPushTokenInput!) { setPushToken(input: \$input) }"

    override fun id(): String = "bd44d9a9ee9383887230f32f608de29465448ac7dd37353a1169f1264958312e"

    override fun name(): String = "setPushToken"

    data class Data(val setPushToken: Boolean): Mutation.Data
}
