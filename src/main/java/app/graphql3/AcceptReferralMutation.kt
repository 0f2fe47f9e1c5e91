/*
 * Wraps the acceptReferral mutation: its text, operation name, variable writer and a response
 * adapter that yields one Boolean. A caller builds it with an AcceptReferralInput. The client then
 * calls serializeVariables to fill the request variables and adapter() to parse the reply into
 * AcceptReferralData.
 */
package app.graphql3

import app.api.inputs.AcceptReferralInput
import app.api.inputs.MutationSchema
import app.graphql.AdapterContext
import app.graphql.CompiledField
import app.graphql.GraphQLMutation
import app.graphql.ObjectAdapter
import app.graphql.adapter.AcceptReferralAdapter
import app.graphql.adapter2.RefereeInputAdapter
import app.graphql.json.JsonWriter
import app.graphql2.AcceptReferralOperation

data class AcceptReferralMutation(
    val input: AcceptReferralInput
) : GraphQLMutation<AcceptReferralMutation.AcceptReferralData> {

    override fun id(): String = "9073f7e0828a4ff0e0e579df7ec091bd124305ee29ca32c3289d214a8317c342"

    override fun adapter(): ObjectAdapter<AcceptReferralData> = ObjectAdapter(AcceptReferralAdapter, false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: AdapterContext) {
        // This key must equal the $input variable declared in document(). The braces are written
        // here, so RefereeInputAdapter has to emit only the field pairs.
        writer.name("input")
        writer.beginObject()
        RefereeInputAdapter.write(writer, customScalarAdapters, input)
        writer.endObject()
    }

    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        return CompiledField(
            name = "data",
            type = MutationSchema.schema,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = AcceptReferralOperation.acceptReferralField
        ).toApollo() as com.apollographql.apollo3.api.CompiledField
    }

    /**
     * The backslash blocks Kotlin string templating, so the literal $input reaches the server. No
     * selection set follows because the field yields a Boolean.
     */
    override fun document(): String = "mutation acceptReferral(\$input: AcceptReferralInput!) { acceptReferral(input: \$input) }"

    override fun name(): String = "acceptReferral"

    data class AcceptReferralData(val acceptReferral: Boolean) : GraphQLMutation.GraphQLData {
        override fun toString(): String = "Data(acceptReferral=$acceptReferral)"
    }
}
