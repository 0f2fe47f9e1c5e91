/*
 * Reads and writes the data of UpdateDisplayNameMutation, whose single required field
 * "updateDisplayName" is an object handled by UpdateDisplayNameResultAdapter. Reading wraps that
 * adapter in ObjectAdapter. Writing names the field and then writes the object, copying it through
 * a BufferedJsonWriter when the destination is not one already.
 */
package app.graphql.adapter

import app.graphql.Adapter
import app.graphql.AdapterContext
import app.graphql.ObjectAdapter
import app.graphql.json.BufferedJsonWriter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.json.writeAny
import app.graphql3.UpdateDisplayNameMutation

internal object UpdateDisplayNameMutationAdapter : Adapter<UpdateDisplayNameMutation.UpdateDisplayNameData> {
    val RESPONSE_NAMES: List<String> = listOf("updateDisplayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): UpdateDisplayNameMutation.UpdateDisplayNameData {
        var updateDisplayName: UpdateDisplayNameMutation.UpdateDisplayNameField? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Any selectName result other than 0 stops the loop with whatever has been read so
                // far.
                0 -> updateDisplayName = ObjectAdapter(UpdateDisplayNameResultAdapter, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without updateDisplayName throws NullPointerException at the !!.
        return UpdateDisplayNameMutation.UpdateDisplayNameData(
            updateDisplayName = updateDisplayName!!
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: AdapterContext,
        value: UpdateDisplayNameMutation.UpdateDisplayNameData
    ) {
        writer.name("updateDisplayName")
        // In this branch only the finished root value reaches the destination, through writeAny.
        if (writer !is BufferedJsonWriter) {
            // Build the object in memory first, then copy it to the real writer
            val bufferedWriter = BufferedJsonWriter()
            bufferedWriter.beginObject()
            UpdateDisplayNameResultAdapter.write(bufferedWriter, customScalarAdapters, value.updateDisplayName)
            bufferedWriter.endObject()
            writer.writeAny(bufferedWriter.root()!!)
        } else {
            // With a BufferedJsonWriter, the object goes straight into it, since that writer
            // already works in memory.
            writer.beginObject()
            UpdateDisplayNameResultAdapter.write(writer, customScalarAdapters, value.updateDisplayName)
            writer.endObject()
        }
    }
}
