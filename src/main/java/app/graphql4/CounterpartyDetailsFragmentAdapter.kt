/*
 * Maps CounterpartyDetailsFragment to and from a JSON object with six nullable string fields.
 * fromJson fills one local per field as selectName matches its name, in any order, and builds the
 * fragment once the names run out. toJson writes all six names in a fixed order.
 */
package app.graphql4

import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CounterpartyDetailsFragmentAdapter : Adapter<CounterpartyDetailsFragment> {
  /**
   * The positions in this list are the branch numbers in fromJson, so reordering or inserting a
   * name means renumbering those branches.
   */
  val responseNames: List<String> = listOf("name", "phone", "cardholderName",
      "last4", "scheme", "fingerprint")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CounterpartyDetailsFragment {
    var __name: String? = null
    var __phone: String? = null
    var __cardholderName: String? = null
    var __last4: String? = null
    var __scheme: String? = null
    var __fingerprint: String? = null
    loop@ while (true) {
      // Fields absent from the input keep their null default, so {"last4":"1234"} gives a fragment
      // whose only non-null field is last4.
      when (reader.selectName(responseNames)) {
        0 -> __name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> __phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> __cardholderName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> __last4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> __scheme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> __fingerprint = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return CounterpartyDetailsFragment(
      name = __name,
      phone = __phone,
      cardholderName = __cardholderName,
      last4 = __last4,
      scheme = __scheme,
      fingerprint = __fingerprint
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CounterpartyDetailsFragment,
  ) {
    // Null fields are still written, as JSON null, so the output carries all six names every time.
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("phone")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
    writer.name("cardholderName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardholderName)
    writer.name("last4")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.last4)
    writer.name("scheme")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.scheme)
    writer.name("fingerprint")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fingerprint)
  }
}
