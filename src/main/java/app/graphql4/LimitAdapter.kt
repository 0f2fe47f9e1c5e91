/*
 * Reads and writes LimitsFragment.Limit, the limit object nested in a transfer limit. fromJson
 * notes __typename, rewinds, and has MoneyAdapter read the money fields from the start of the same
 * object. toJson writes __typename and then MoneyAdapter's fields, and leaves beginObject and
 * endObject to the caller, as TransferLimitAdapter does.
 */
package app.graphql4

import app.graphql.Adapter
import app.graphql.AdapterContext
import app.graphql.ScalarAdapters
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

object LimitAdapter : Adapter<LimitsFragment.Limit> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: AdapterContext
  ): LimitsFragment.Limit {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = ScalarAdapters.stringScalar.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val _Money = MoneyAdapter.read(reader, customScalarAdapters)

    // A missing __typename makes the !! throw NullPointerException.
    return LimitsFragment.Limit(
      __typename = typename!!,
      moneyFragment = _Money
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: AdapterContext,
    value: LimitsFragment.Limit
  ) {
    writer.name("__typename")
    ScalarAdapters.stringScalar.toJson(writer, customScalarAdapters, value.__typename)
    MoneyAdapter.write(writer, customScalarAdapters, value.moneyFragment)
  }
}
