/*
 * Converts the welcome screen copy result, a single required string field
 * "welcomeScreenBusinessFeesMessage", between JSON and GetWelcomeScreenCopyField, using the string
 * scalar adapter in both directions.
 */
package app.graphql.adapter

import app.graphql.Adapter
import app.graphql.AdapterContext
import app.graphql.ScalarAdapters.stringAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql3.GetWelcomeScreenCopyQuery

internal object WelcomeFeesMessageAdapter : Adapter<GetWelcomeScreenCopyQuery.GetWelcomeScreenCopyField> {
    val RESPONSE_NAMES: List<String> = listOf("welcomeScreenBusinessFeesMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): GetWelcomeScreenCopyQuery.GetWelcomeScreenCopyField {
        var welcomeScreenBusinessFeesMessage: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The string is read through stringAdapter with the given context, and any other
                // selectName result ends the loop.
                0 -> welcomeScreenBusinessFeesMessage = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // When the message is absent, the !! throws NullPointerException instead of building an
        // object with no text.
        return GetWelcomeScreenCopyQuery.GetWelcomeScreenCopyField(
            welcomeScreenBusinessFeesMessage = welcomeScreenBusinessFeesMessage!!
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: AdapterContext,
        value: GetWelcomeScreenCopyQuery.GetWelcomeScreenCopyField
    ) {
        writer.name("welcomeScreenBusinessFeesMessage")
        // Writing reverses the read: the name first, then the string through the same scalar
        // adapter.
        stringAdapter.write(writer, customScalarAdapters, value.welcomeScreenBusinessFeesMessage)
    }
}
