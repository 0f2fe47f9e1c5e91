/*
 * Describes a GraphQL query with no variables that fetches the welcomeScreenBusinessFeesMessage
 * field. adapter() supplies the response reader, whose result is GetWelcomeScreenCopyData holding
 * a nullable GetWelcomeScreenCopyField. rootField() mirrors the selection as a compiled field tree
 * under "data" on the query schema.
 */
package app.graphql3

import app.api.inputs.QuerySchema
import app.graphql.adapter.WelcomeScreenCopyAdapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetWelcomeScreenCopyQuery : Query<GetWelcomeScreenCopyQuery.GetWelcomeScreenCopyData> {

    override fun id(): String =
        "8985510f97123528b18f03fab7166feba61e49311a24ba061b9c886a2c35a146"

    override fun name(): String =
        "GetWelcomeScreenCopy"

    override fun document(): String =
        "query GetWelcomeScreenCopy { getWelcomeScreenCopy { welcomeScreenBusinessFeesMessage } }"

    override fun adapter(): ObjectAdapter<GetWelcomeScreenCopyData> =
        WelcomeScreenCopyAdapter.obj()

    /**
     * Left empty because the document declares no variables, so nothing is written to the
     * variables object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(
            "data",
            QuerySchema.schema.toApollo()
        ).selections(
            app.graphql2.WelcomeScreenQueries.welcomeScreenCopyFields.map { it.toApollo() }
        ).build()

    /**
     * The class holds no state, so any two instances are equal. hashCode returns the same
     * class-derived value for all of them, which keeps equals and hashCode consistent.
     */
    override fun equals(other: Any?): Boolean {
        return (other != null && other.javaClass == javaClass)
    }

    override fun hashCode(): Int = GetWelcomeScreenCopyQuery::class.hashCode()

    data class GetWelcomeScreenCopyField(
        val welcomeScreenBusinessFeesMessage: String
    ) {
        override fun toString(): String =
            "GetWelcomeScreenCopy(welcomeScreenBusinessFeesMessage=" + welcomeScreenBusinessFeesMessage + ")"
    }

    data class GetWelcomeScreenCopyData(
        val getWelcomeScreenCopy: GetWelcomeScreenCopyField?
    ) : Query.Data {
        override fun toString(): String = "Data(getWelcomeScreenCopy=" + getWelcomeScreenCopy + ")"
    }
}
