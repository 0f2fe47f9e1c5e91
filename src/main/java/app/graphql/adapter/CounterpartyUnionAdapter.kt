/*
 * Decodes one item of the suggested counterparties list into a Counterparty holding the typename
 * and whichever fragments apply; the item is a union whose concrete type is given by __typename.
 * fromJson first reads __typename. Then, for each fragment whose possible types match it, fromJson
 * rewinds the reader and lets that fragment adapter parse the same object again. write emits
 * __typename and then the fields of each non-null fragment into the object the caller has opened.
 */
package app.graphql.adapter

import app.graphql.Adapter
import app.graphql.AdapterContext
import app.graphql.ScalarAdapters.stringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql3.SuggestedCounterpartiesV2Query
import app.graphql4.AccountFragment
import app.graphql4.AccountFragmentAdapter
import app.graphql4.CounterpartyDetailsFragment
import app.graphql4.CounterpartyDetailsFragmentAdapter

internal object CounterpartyUnionAdapter : Adapter<SuggestedCounterpartiesV2Query.Counterparty> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): SuggestedCounterpartiesV2Query.Counterparty {
        var _typename: String? = null
        var accountFragment: AccountFragment? = null
        var counterpartyDetailsFragment: CounterpartyDetailsFragment? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without __typename no fragment can be chosen, so a missing one fails here with
        // IllegalStateException.
        check(_typename != null) { "__typename was not found" }

        val adapterContext = customScalarAdapters.adapterContext
        // Each check is independent. A typename matching both sets fills both fragments, and one
        // matching neither leaves both null. evaluate receives the query variables along with the
        // typename.
        if (possibleTypes("Account").evaluate(adapterContext.variables(), _typename)) {
            // Rewinding returns to the start of the object, so the fragment adapter reads every
            // field again, __typename included.
            reader.rewind()
            accountFragment = AccountFragmentAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("CounterpartyDetails").evaluate(adapterContext.variables(), _typename)) {
            reader.rewind()
            counterpartyDetailsFragment = CounterpartyDetailsFragmentAdapter.fromJson(reader, customScalarAdapters)
        }

        return SuggestedCounterpartiesV2Query.Counterparty(
            __typename = _typename,
            accountFragment = accountFragment,
            counterpartyDetailsFragment = counterpartyDetailsFragment,
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: AdapterContext,
        `value`: SuggestedCounterpartiesV2Query.Counterparty
    ) {
        writer.name("__typename")
        stringAdapter.write(writer, customScalarAdapters, value.__typename)

        // Fragment fields go into the same object as __typename with no nested braces, and a null
        // fragment writes nothing.
        if (value.accountFragment != null) AccountFragmentAdapter.write(writer, customScalarAdapters, value.accountFragment)
        if (value.counterpartyDetailsFragment != null) CounterpartyDetailsFragmentAdapter.write(writer, customScalarAdapters, value.counterpartyDetailsFragment)
    }
}
