/*
 * Wraps the RefreshSession mutation, which sends a refresh token and gets back an auth session.
 * That session holds an access token and a refresh token, each with a value and an expiry. The
 * session arrives as a __typename string plus an AuthSessionFragment, so the nested data reuses
 * the shared fragment type instead of declaring its own fields. The operation object from
 * app.graphql2 is imported under an alias because its simple name is the same as this class's.
 */
package app.graphql3

import app.api.inputs.MutationSchema
import app.api.inputs.RefreshSessionInput
import app.graphql.AdapterContext
import app.graphql.CompiledField
import app.graphql.GraphQLMutation
import app.graphql.ObjectAdapter
import app.graphql.ScalarAdapters
import app.graphql.adapter.RefreshSessionAdapter
import app.graphql.json.JsonWriter
import app.graphql2.RefreshSessionMutation as RefreshSessionOperations
import app.graphql4.AuthSessionFragment

data class RefreshSessionMutation(
    val input: RefreshSessionInput
) : GraphQLMutation<RefreshSessionMutation.RefreshSessionData> {

    override fun id(): String = "8019c484dc8894fc78ec3dd1ade059381bf5c3fd433eba3b5464324fd32b1f5f"

    override fun adapter(): ObjectAdapter<RefreshSessionData> = ObjectAdapter(RefreshSessionAdapter, false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: AdapterContext) {
        writer.name("input")
        writer.beginObject()
        // Only refreshToken goes into the input object, written as a string scalar.
        writer.name("refreshToken")
        ScalarAdapters.stringScalar.write(writer, customScalarAdapters, input.refreshToken)
        writer.endObject()
    }

    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        return CompiledField(
            name = "data",
            type = MutationSchema.schema,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = RefreshSessionOperations.refreshSessionField
        ).toApollo() as com.apollographql.apollo3.api.CompiledField
    }

    /**
     * The fragment definition is appended after the operation because the spread
     * ...AuthSessionFragment must resolve within the same document. __typename is requested so the
     * typename property can be filled.
     */
    override fun document(): String = "mutation RefreshSession(\$input: RefreshSessionInput!) { refreshSession(input: \$input) { __typename ...AuthSessionFragment } }  fragment AuthSessionFragment on AuthSession { accessToken { expiresAt value } refreshToken { expiresAt value } }"

    override fun name(): String = "RefreshSession"

    data class RefreshSessionData(val refreshSession: RefreshSession) : GraphQLMutation.GraphQLData {
        override fun toString(): String = "Data(refreshSession=$refreshSession)"
    }

    data class RefreshSession(
        val typename: String,
        val authSessionFragment: AuthSessionFragment
    ) {
        override fun toString(): String =
            "RefreshSession(__typename=$typename, authSessionFragment=$authSessionFragment)"
    }
}
