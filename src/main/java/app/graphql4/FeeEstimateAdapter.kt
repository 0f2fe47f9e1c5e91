/*
 * Reads and writes FeesFragment, which holds a required totalAmount object, a required message
 * string and an optional fee object. The nested objects go to MoneyAmountAdapter and FeeAdapter,
 * and the message goes through the string scalar adapter. toJson expects the enclosing object to
 * be open already and adds only the three named entries.
 */
package app.graphql4

import app.graphql.Adapter
import app.graphql.AdapterContext
import app.graphql.ObjectAdapter
import app.graphql.ScalarAdapters
import app.json.BufferedJsonWriter
import app.json.JsonReader
import app.json.JsonUtils
import app.json.JsonWriter

public object FeeEstimateAdapter : Adapter<FeesFragment> {
  /**
   * Indices 0, 1 and 2 from selectName map to these names in the when below, so reordering the
   * list changes which branch reads each field.
   */
  public val RESPONSE_NAMES = listOf("totalAmount", "message", "fee")

  override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): FeesFragment {
    var totalAmount: FeesFragment.TotalAmount? = null
    var message: String? = null
    var fee: FeesFragment.Fee? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> totalAmount = ObjectAdapter(MoneyAmountAdapter, true).fromJson(reader, customScalarAdapters = customScalarAdapters)
        1 -> message = ScalarAdapters.stringScalar.fromJson(reader, customScalarAdapters)
        2 -> fee = ScalarAdapters.adapt(ObjectAdapter(FeeAdapter, true)).fromJson(reader, customScalarAdapters = customScalarAdapters)
        else -> break
      }
    }
    // totalAmount and message throw NullPointerException through !! if the object lacked them,
    // while fee has no check and stays null when absent.
    return FeesFragment(
      totalAmount = totalAmount!!,
      message = message!!,
      fee = fee
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: AdapterContext, value: FeesFragment) {
    writer.name("totalAmount")
    // Buffer the object into a map unless the writer already is one
    if (writer !is BufferedJsonWriter) {
      val bufferedWriter = BufferedJsonWriter()
      bufferedWriter.beginObject()
      MoneyAmountAdapter.toJson(bufferedWriter, customScalarAdapters, value.totalAmount)
      bufferedWriter.endObject()
      JsonUtils.writeAny(writer, bufferedWriter.root()!!)
    } else {
      writer.beginObject()
      MoneyAmountAdapter.toJson(writer, customScalarAdapters, value.totalAmount)
      writer.endObject()
    }
    writer.name("message")
    ScalarAdapters.stringScalar.toJson(writer, customScalarAdapters, value.message)
    writer.name("fee")
    ScalarAdapters.adapt(ObjectAdapter(FeeAdapter, true)).toJson(writer, customScalarAdapters = customScalarAdapters, value = value.fee)
  }
}
