/*
 * Defines a GraphQL query for the referralFlowAccess field, taking an optional
 * ReferralFlowAccessInput and parsing the result through ReferralFlowAccessAdapter into
 * ReferralFlowAccessData. The input defaults to Optional.Absent, and serializeVariables() writes
 * the variable only when it is Present, so an absent input sends no input key at all. Query
 * equality and hashing depend only on that Optional input.
 */
package app.graphql3

import app.api.inputs.QuerySchema
import app.api.inputs.ReferralFlowAccess
import app.api.inputs.ReferralFlowAccessInput
import app.graphql.adapter.ReferralFlowAccessAdapter
import app.graphql2.ReferralFlowAccessQuery as ReferralFlowAccessSelections
import app.shared.ReferralFlowAccessInputAdapter
import app.graphql.Adapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.ObjectAdapter
import app.graphql.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import app.graphql.present
import java.io.IOException

class ReferralFlowAccessQuery(
    val input: Optional<ReferralFlowAccessInput?> = Optional.Absent
) : Query<ReferralFlowAccessQuery.ReferralFlowAccessData> {
    override fun id(): String = "a7e110ba2b8ee73ff45fb7036674b67b0b0d408c942057007d530282b12a1e97"

    override fun name(): String = "ReferralFlowAccess"

    /**
     * The field has no sub-selection, so in GraphQL terms its result is a single leaf value, read
     * here as a ReferralFlowAccess, not an object with fields.
     */
    override fun document(): String =
        "query ReferralFlowAccess(\$input: ReferralFlowAccessInput) { referralFlowAccess(input: \$input) }"

    override fun adapter(): Adapter<ReferralFlowAccessData> =
        ObjectAdapter(ReferralFlowAccessAdapter, false)

    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = QuerySchema.schema.toApollo())
            .selections(selections = ReferralFlowAccessSelections.referralFlowAccessField.map { it.toApollo() })
            .build()

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The optional input is only written when a value was supplied
        if (input is Optional.Present) {
            writer.name("input")
            // The adapter chain unwraps the Present value, and nullable() lets that value be null,
            // so a Present holding null is written as an explicit JSON null rather than leaving
            // the key out.
            ObjectAdapter(ReferralFlowAccessInputAdapter, false).nullable().present()
                .toJson(writer, customScalarAdapters, input)
        }
    }

    /**
     * Holds the single referralFlowAccess value, which supplies its equality, hash and text.
     */
    class ReferralFlowAccessData(val referralFlowAccess: ReferralFlowAccess) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReferralFlowAccessData) return false
            return referralFlowAccess == other.referralFlowAccess
        }

        override fun hashCode(): Int = referralFlowAccess.hashCode()

        override fun toString(): String = "Data(referralFlowAccess=$referralFlowAccess)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferralFlowAccessQuery) return false
        return input == other.input
    }

    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "ReferralFlowAccessQuery(input=$input)"
}
