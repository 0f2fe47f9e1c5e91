/*
 * Converts TransactionFragment.TotalAmount between JSON and its object form: a __typename with
 * money fields that MoneyAdapter reads from the same object. fromJson scans once for __typename,
 * rewinds and passes the reader to MoneyAdapter; toJson writes __typename and MoneyAdapter's
 * fields into the object that TransactionAdapter opens around it.
 */
package app.graphql4

import app.graphql.Adapter
import app.graphql.AdapterContext
import app.graphql.ScalarAdapters
import app.json.JsonReader
import app.json.JsonWriter

public object TotalAmountAdapter2 : Adapter<TransactionFragment.TotalAmount> {
  public val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): TransactionFragment.TotalAmount {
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
    // With no __typename in the object, typename!! throws NullPointerException.
    return TransactionFragment.TotalAmount(
      typename = typename!!,
      moneyFragment = moneyFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: AdapterContext, value: TransactionFragment.TotalAmount) {
    writer.name("__typename")
    ScalarAdapters.stringScalar.toJson(writer, customScalarAdapters, value.typename)
    MoneyAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
