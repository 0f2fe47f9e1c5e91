/*
 * Defines the SuggestedCounterpartiesV2 GraphQL query, which takes a ContactsFilter and returns a
 * list of counterparties. serializeVariables writes the filter under "input" via
 * ContactsLimitInputAdapter. rootField and QUERY_DOCUMENT describe the selection, and
 * SuggestedCounterpartiesAdapter reads the reply into Data. Each entry may match AccountFragment
 * or CounterpartyDetailsFragment, so Counterparty holds both as nullable fields.
 */
package app.graphql3

import app.graphql.adapter.SuggestedCounterpartiesAdapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql4.AccountFragment
import app.graphql4.CounterpartyDetailsFragment
import app.graphql.adapter2.ContactsLimitInputAdapter
import app.graphql2.SuggestedCounterpartiesQuery
import app.api.inputs.ContactsFilter
import app.api.inputs.QuerySchema

data class SuggestedCounterpartiesV2Query(val input: ContactsFilter) : Query<SuggestedCounterpartiesV2Query.Data> {
    override fun adapter(): ObjectAdapter<Data> {
        return ObjectAdapter(SuggestedCounterpartiesAdapter, false)
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        writer.beginObject()
        // ContactsLimitInputAdapter writes the filter's fields inside the object opened just
        // above, so the beginObject and endObject calls here must stay paired.
        ContactsLimitInputAdapter.toJson(
            writer, customScalarAdapters,
            input
        )
        writer.endObject()
    }

    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        return com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = QuerySchema.schema.toApollo())
            .selections(selections = SuggestedCounterpartiesQuery.fields.map { it.toApollo() })
            .build()
    }

    override fun document(): String = QUERY_DOCUMENT
    override fun id(): String =
        "adc3aae3c52cd16621b50e6e658dc65d6c7dcc706860094474e512d7f9a2e106"

    override fun name(): String = OPERATION_NAME

    override fun toString(): String = "SuggestedCounterpartiesV2Query(input=$input)"

    data class Data(
        val suggestedCounterpartiesV2: List<Counterparty>
    ) : Query.Data

    /**
     * Both fragment fields are nullable, so code reading an entry should check __typename or test
     * each fragment for null before using it.
     */
    data class Counterparty(
        val __typename: String,
        val accountFragment: AccountFragment?,
        val counterpartyDetailsFragment: CounterpartyDetailsFragment?,
    ) {
        override fun toString(): String = "SuggestedCounterpartiesV2(" +
                "__typename=${__typename}, accountFragment=$accountFragment, " +
                "counterpartyDetailsFragment=$counterpartyDetailsFragment" +
                ")"
    }

    companion object {
        const val OPERATION_NAME: String = "SuggestedCounterpartiesV2"
        /**
         * Fragments used only through AccountFragment are defined here too, since the text sent
         * must define every fragment it spreads. In CounterpartyDetailsFragment, phone:
         * phoneNumber is an alias, so the reply carries the phone number under the key phone.
         */
        val QUERY_DOCUMENT: String =
            "query SuggestedCounterpartiesV2(\$input: ContactsFilter!) { " +
                    "suggestedCounterpartiesV2(input: \$input) { " +
                    "__typename ...AccountFragment ...CounterpartyDetailsFragment } } " +
                    " fragment PersonalAccountFragment on PersonalAccount { " +
                    "__typename ziiname displayName profilePictureUrl } " +
                    " fragment BusinessAccountFragment on BusinessAccount { " +
                    "__typename ziiname displayName profilePictureUrl coverPhotoUrl verified } " +
                    " fragment AccountFragment on Account { " +
                    "id info { __typename ...PersonalAccountFragment ...BusinessAccountFragment } } " +
                    " fragment CounterpartyDetailsFragment on CounterpartyDetails { " +
                    "name phone: phoneNumber cardholderName last4 scheme fingerprint }"
    }
}
