/*
 * Converts the amount object of PromotionCreditExpectationQuery. It reads __typename itself and
 * lets MoneyAdapter handle the MoneyFragment fields of the same object.
 */
package app.graphql.adapter

import app.graphql.Adapter
import app.graphql.AdapterContext
import app.graphql.ScalarAdapters.stringAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql3.PromotionCreditExpectationQuery
import app.graphql4.MoneyAdapter
import app.graphql4.MoneyFragment

internal object TypenameValueAdapter : Adapter<PromotionCreditExpectationQuery.Amount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): PromotionCreditExpectationQuery.Amount {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The reader is rewound to the start of the object so that MoneyAdapter parses it from the
        // first field. Unlike the typename, the fragment is read every time.
        reader.rewind()
        val money: MoneyFragment = MoneyAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename throws NullPointerException here, after the money fragment has
        // already been parsed.
        return PromotionCreditExpectationQuery.Amount(
            __typename = typename!!,
            moneyFragment = money
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: AdapterContext,
        `value`: PromotionCreditExpectationQuery.Amount
    ) {
        writer.name("__typename")
        stringAdapter.write(writer, customScalarAdapters, value.__typename)

        // MoneyAdapter writes its fields into the same object right after __typename, without
        // nested braces.
        MoneyAdapter.write(writer, customScalarAdapters, value.moneyFragment)
    }
}
