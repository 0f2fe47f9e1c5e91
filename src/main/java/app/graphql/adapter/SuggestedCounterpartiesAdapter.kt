/*
 * Reads and writes the data of SuggestedCounterpartiesV2Query, a single array field whose items
 * are union objects handled by CounterpartyUnionAdapter. Reading walks the array item by item into
 * an ArrayList. Writing opens the array and emits each item as its own object, buffering it when
 * the destination writer is not a BufferedJsonWriter.
 */
package app.graphql.adapter

import app.graphql.Adapter
import app.graphql.AdapterContext
import app.graphql.ObjectAdapter
import app.graphql.json.BufferedJsonWriter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.json.writeAny
import app.graphql3.SuggestedCounterpartiesV2Query

internal object SuggestedCounterpartiesAdapter : Adapter<SuggestedCounterpartiesV2Query.Data> {
    val RESPONSE_NAMES: List<String> = listOf("suggestedCounterpartiesV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): SuggestedCounterpartiesV2Query.Data {
        var suggestedCounterparties: List<SuggestedCounterpartiesV2Query.Counterparty>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // One ObjectAdapter is created per array and reused for every item.
                    val itemAdapter = ObjectAdapter(CounterpartyUnionAdapter, true)
                    reader.beginArray()
                    val list = ArrayList<SuggestedCounterpartiesV2Query.Counterparty>()
                    // An empty array yields an empty list rather than null, so it passes the
                    // required check below.
                    while (reader.hasNext()) {
                        list.add(itemAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    suggestedCounterparties = list
                }
                else -> break
            }
        }

        // Only a missing suggestedCounterpartiesV2 field makes this !! throw.
        return SuggestedCounterpartiesV2Query.Data(
            suggestedCounterpartiesV2 = suggestedCounterparties!!
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: AdapterContext,
        value: SuggestedCounterpartiesV2Query.Data
    ) {
        writer.name("suggestedCounterpartiesV2")
        // The array brackets are written once around all items, including when the list is empty.
        writer.beginArray()
        for (item in value.suggestedCounterpartiesV2) {
            // The writer type is checked per item. For a plain writer, each item gets a fresh
            // BufferedJsonWriter whose root is copied in before the next item starts.
            if (writer !is BufferedJsonWriter) {
                // Build the object in memory first, then copy it to the real writer
                val bufferedWriter = BufferedJsonWriter()
                bufferedWriter.beginObject()
                CounterpartyUnionAdapter.write(bufferedWriter, customScalarAdapters, item)
                bufferedWriter.endObject()
                writer.writeAny(bufferedWriter.root()!!)
            } else {
                writer.beginObject()
                CounterpartyUnionAdapter.write(writer, customScalarAdapters, item)
                writer.endObject()
            }
        }
        writer.endArray()
    }
}
