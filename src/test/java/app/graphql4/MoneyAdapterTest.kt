/*
 * Reads a money object from JSON through MoneyAdapter wrapped by Apollo's obj(), then writes it
 * back to a map. The three fields must survive the round trip, and an unknown field must be
 * dropped.
 */
package app.graphql4

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.obj
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class MoneyAdapterTest {

    private fun read(json: String) =
        MoneyAdapter.obj().fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

    @Test
    fun moneyRoundTripsThroughApolloJson() {
        // The extra field isn't part of MoneyFragment, so reading must skip it rather than fail.
        val money = read("""{"units":12,"nanos":500000000,"currencyCode":"AED","extra":true}""")
        assertEquals(MoneyFragment(12, 500000000, "AED"), money)

        val writer = MapJsonWriter()
        MoneyAdapter.obj().toJson(writer, CustomScalarAdapters.Empty, money)
        // Writing must emit exactly the three fields, with no others.
        assertEquals(mapOf("units" to 12, "nanos" to 500000000, "currencyCode" to "AED"), writer.root())
    }
}
