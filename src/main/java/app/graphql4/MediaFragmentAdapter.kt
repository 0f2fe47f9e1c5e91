/*
 * Converts MediaFragment to and from a JSON object holding type and url. The type is stored as the
 * enum's raw string. On reading, it is mapped back by scanning MediaType.values() for an equal
 * value.
 */
package app.graphql4

import app.api.inputs.MediaType
import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MediaFragmentAdapter : Adapter<MediaFragment> {
  val responseNames: List<String> = listOf("type", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MediaFragment {
    var __type: MediaType? = null
    var __url: String? = null
    loop@ while (true) {
      when (reader.selectName(responseNames)) {
        // Raw values without a matching constant become UNKNOWN__
        0 -> __type = reader.nextString()!!.let{ rawValue ->
          MediaType.values().firstOrNull { it.value == rawValue } ?: MediaType.UNKNOWN__ }
        1 -> __url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Both fields are required, so a missing type or url makes the matching !! throw a
    // NullPointerException.
    return MediaFragment(
      type = __type!!,
      url = __url!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MediaFragment,
  ) {
    writer.name("type")
    // Writes the enum's value string, which is the same form fromJson matches against.
    writer.value(value.type.value)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
