/*
 * Reads and writes TransactionFragment.TransferFee, which pairs a __typename with money fields
 * that MoneyAdapter parses from the same JSON object. fromJson makes two passes, the first for
 * __typename only and the second, after rewind, for MoneyAdapter. toJson writes __typename and
 * then lets MoneyAdapter add its fields to the same open object.
 */
package app.graphql4

import app.graphql.Adapter
import app.graphql.AdapterContext
import app.graphql.ScalarAdapters
import app.json.JsonReader
import app.json.JsonWriter

public object FeesAdapter2 : Adapter<TransactionFragment.TransferFee> {
  public val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): TransactionFragment.TransferFee {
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
    // The first pass is the only place typename is set, so an object without __typename makes
    // typename!! throw NullPointerException.
    return TransactionFragment.TransferFee(
      typename = typename!!,
      moneyFragment = moneyFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: AdapterContext, value: TransactionFragment.TransferFee) {
    writer.name("__typename")
    ScalarAdapters.stringScalar.toJson(writer, customScalarAdapters, value.typename)
    MoneyAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
