/*
 * Reads and writes RefundTransactionFragment.Tip, built from a __typename and money fields that
 * share one JSON object. After the name loop picks up __typename, rewind lets MoneyAdapter read
 * the object again for its own fields; toJson emits __typename followed by MoneyAdapter's fields
 * into the already opened object.
 */
package app.graphql4

import app.graphql.Adapter
import app.graphql.AdapterContext
import app.graphql.ScalarAdapters
import app.json.JsonReader
import app.json.JsonWriter

public object TipAdapter : Adapter<RefundTransactionFragment.Tip> {
  public val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): RefundTransactionFragment.Tip {
    var typename: String? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = ScalarAdapters.stringScalar.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The money fields sit on the same object, so read it again from the start
    reader.rewind()
    val moneyFragment = MoneyAdapter.fromJson(reader, customScalarAdapters)
    // RefundAdapter treats the tip as optional, but once a tip object is present its __typename is
    // required here and !! throws when it is missing.
    return RefundTransactionFragment.Tip(
      __typename = typename!!,
      moneyFragment = moneyFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: AdapterContext, value: RefundTransactionFragment.Tip) {
    writer.name("__typename")
    ScalarAdapters.stringScalar.toJson(writer, customScalarAdapters, value.__typename)
    MoneyAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
