/*
 * Wraps the GetTradeLicenseVerificationStatus query, which takes an account id. It returns an
 * operation id and a status, plus an optional failure reason and fallback URL. Unlike the
 * mutations beside it, it writes its variables field by field rather than through an input
 * adapter, and it is typed against QuerySchema.schema. The client calls serializeVariables for the
 * request and the adapter to build GetTradeLicenseVerificationStatusData from the reply.
 */
package app.graphql3

import app.api.inputs.QuerySchema
import app.api.inputs.TradeLicenseVerificationStatus
import app.api.inputs.TradeLicenseVerificationStatusInput
import app.graphql.AdapterContext
import app.graphql.CompiledField
import app.graphql.GraphQLQuery
import app.graphql.ObjectAdapter
import app.graphql.ScalarAdapters
import app.graphql.adapter.TradeLicenseVerificationStatusAdapter
import app.graphql.json.JsonWriter
import app.graphql2.TradeLicenseVerificationOperations

data class GetTradeLicenseVerificationStatusQuery(
    val input: TradeLicenseVerificationStatusInput
) : GraphQLQuery<GetTradeLicenseVerificationStatusQuery.GetTradeLicenseVerificationStatusData> {

    override fun id(): String = "2c049667ce15152edcaf33922dc6188e68de39709e15344f6d6bd13eb967452a"

    override fun adapter(): ObjectAdapter<GetTradeLicenseVerificationStatusData> =
        ObjectAdapter(TradeLicenseVerificationStatusAdapter, false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: AdapterContext) {
        writer.name("input")
        writer.beginObject()
        // Only accountId is written, so any other property added to
        // TradeLicenseVerificationStatusInput is not sent until a matching line is added here.
        writer.name("accountId")
        ScalarAdapters.stringScalar.write(writer, customScalarAdapters, input.accountId)
        writer.endObject()
    }

    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        return CompiledField(
            name = "data",
            type = QuerySchema.schema,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = TradeLicenseVerificationOperations.verificationStatusField
        ).toApollo() as com.apollographql.apollo3.api.CompiledField
    }

    override fun document(): String = "query GetTradeLicenseVerificationStatus(\$input: TradeLicenseVerificationStatusInput!) { getTradeLicenseVerificationStatus(input: \$input) { operationId failureReason fallbackUrl status } }"

    override fun name(): String = "GetTradeLicenseVerificationStatus"

    data class GetTradeLicenseVerificationStatusData(val getTradeLicenseVerificationStatus: GetTradeLicenseVerificationStatus) : GraphQLQuery.GraphQLData {
        override fun toString(): String = "Data(getTradeLicenseVerificationStatus=$getTradeLicenseVerificationStatus)"
    }

    /**
     * failureReason and fallbackUrl are nullable while operationId and status are not, so only the
     * first two may come back null in a reply.
     */
    data class GetTradeLicenseVerificationStatus(
        val operationId: String,
        val failureReason: String?,
        val fallbackUrl: String?,
        val status: TradeLicenseVerificationStatus
    )
}
