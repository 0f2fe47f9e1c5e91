/*
 * Wraps the RevealRewards mutation, whose reply is one Boolean read into RevealRewardsData.
 * RevealRewardInputAdapter writes the RevealRewardInput under the input key. The operation object
 * from app.graphql2 is imported under an alias since it shares this class's simple name.
 */
package app.graphql3

import app.api.inputs.MutationSchema
import app.api.inputs.RevealRewardInput
import app.graphql.AdapterContext
import app.graphql.CompiledField
import app.graphql.GraphQLMutation
import app.graphql.ObjectAdapter
import app.graphql.adapter.RevealRewardsAdapter
import app.graphql.json.JsonWriter
import app.graphql.rewards.RevealRewardInputAdapter
import app.graphql2.RevealRewardsMutation as RevealRewardsOperations

data class RevealRewardsMutation(
    val input: RevealRewardInput
) : GraphQLMutation<RevealRewardsMutation.RevealRewardsData> {

    override fun id(): String = "3d8e28532fb1f0f7e996e564d15d3dbd0f97bcd698e3dee6015287b09397e7e2"

    override fun adapter(): ObjectAdapter<RevealRewardsData> = ObjectAdapter(RevealRewardsAdapter, false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: AdapterContext) {
        writer.name("input")
        writer.beginObject()
        // The surrounding braces come from this method, so the adapter must add only the input's
        // fields.
        RevealRewardInputAdapter.write(writer, customScalarAdapters, input)
        writer.endObject()
    }

    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        return CompiledField(
            name = "data",
            type = MutationSchema.schema,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = RevealRewardsOperations.revealRewardsField
        ).toApollo() as com.apollographql.apollo3.api.CompiledField
    }

    /**
     * The field has no selection set, which matches its Boolean result.
     */
    override fun document(): String = "mutation RevealRewards(\$input: RevealRewardInput!) { revealRewards(input: \$input) }"

    override fun name(): String = "RevealRewards"

    data class RevealRewardsData(val revealRewards: Boolean) : GraphQLMutation.GraphQLData {
        /**
         * Prints as Data(revealRewards=true) instead of the data-class default, which would start
         * with RevealRewardsData.
         */
        override fun toString(): String = "Data(revealRewards=$revealRewards)"
    }
}
