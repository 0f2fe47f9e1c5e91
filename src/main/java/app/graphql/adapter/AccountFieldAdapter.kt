/*
 * Converts the response object holding a single "account" field to and from
 * AccountReferralsQuery.Data. ReferralsAdapter handles the nested object in both directions.
 */
package app.graphql.adapter

import app.graphql.Adapter
import app.graphql.AdapterContext
import app.graphql.ObjectAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql3.AccountReferralsQuery

internal object AccountFieldAdapter : Adapter<AccountReferralsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): AccountReferralsQuery.Data {
        var account: AccountReferralsQuery.Account? = null
        while (true) {
            // Any selectName result other than 0 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> account = ObjectAdapter(ReferralsAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If "account" never appeared, account is still null and the !! throws
        // NullPointerException.
        return AccountReferralsQuery.Data(
            account = account!!
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: AdapterContext,
        value: AccountReferralsQuery.Data
    ) {
        writer.name("account")
        // ReferralsAdapter is called between these brackets, so it writes only the fields of the
        // object.
        writer.beginObject()
        ReferralsAdapter.write(writer, customScalarAdapters, value.account)
        writer.endObject()
    }
}
