/*
 * Maps LimitsFragment.CurrentVolume, the current volume object nested in a transfer limit, to and
 * from JSON. fromJson loops until selectName gives no index from RESPONSE_NAMES, keeping only
 * __typename, then rewinds so MoneyAdapter re-reads the whole object for the money fields. toJson
 * adds __typename and MoneyAdapter's fields to an object its caller opens and closes.
 */
package app.graphql4

import app.graphql.Adapter
import app.graphql.AdapterContext
import app.graphql.ScalarAdapters
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

object VolumeAdapter : Adapter<LimitsFragment.CurrentVolume> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext):
      LimitsFragment.CurrentVolume {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = ScalarAdapters.stringScalar.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val _Money = MoneyAdapter.read(reader, customScalarAdapters)

    // __typename must have appeared, or the !! throws NullPointerException.
    return LimitsFragment.CurrentVolume(
      __typename = typename!!,
      moneyFragment = _Money
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: AdapterContext,
    value: LimitsFragment.CurrentVolume
  ) {
    writer.name("__typename")
    ScalarAdapters.stringScalar.toJson(writer, customScalarAdapters, value.__typename)
    MoneyAdapter.write(writer, customScalarAdapters, value.moneyFragment)
  }
}
