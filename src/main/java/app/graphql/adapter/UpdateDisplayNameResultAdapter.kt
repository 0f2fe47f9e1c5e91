/*
 * Decodes the updateDisplayName object into its typename plus a UserAccountFragment. fromJson
 * reads __typename, rewinds, and lets UserAccountAdapter parse the same object, while write emits
 * __typename followed by the fragment's fields.
 */
package app.graphql.adapter

import app.graphql.Adapter
import app.graphql.AdapterContext
import app.graphql.ScalarAdapters.stringAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql3.UpdateDisplayNameMutation
import app.graphql4.UserAccountAdapter
import app.graphql4.UserAccountFragment

internal object UpdateDisplayNameResultAdapter : Adapter<UpdateDisplayNameMutation.UpdateDisplayNameField> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): UpdateDisplayNameMutation.UpdateDisplayNameField {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding lets UserAccountAdapter read the object from its first field, wherever the
        // typename loop stopped.
        reader.rewind()
        val userAccount: UserAccountFragment = UserAccountAdapter.fromJson(reader, customScalarAdapters)

        // The fragment is parsed unconditionally, so only a missing __typename makes the !! throw.
        return UpdateDisplayNameMutation.UpdateDisplayNameField(
            typename = typename!!,
            userAccountFragment = userAccount
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: AdapterContext,
        value: UpdateDisplayNameMutation.UpdateDisplayNameField
    ) {
        writer.name("__typename")
        stringAdapter.write(writer, customScalarAdapters, value.typename)

        // The fragment's fields share the object with __typename, so no beginObject or endObject
        // is written here.
        UserAccountAdapter.write(writer, customScalarAdapters, value.userAccountFragment)
    }
}
