/*
 * Reads and writes LimitsFragment: a limit and a current volume, each a nested money object, plus
 * an optional message and reset time. read walks the fields in any order and hands the two nested
 * objects to LimitAdapter and VolumeAdapter through ObjectAdapter. write emits all four fields in
 * a fixed order, buffering each nested object when the writer is not a BufferedJsonWriter. The
 * d9.y_2 overloads drop their adapter argument and use AdapterContext.DEFAULT.
 */
package app.graphql4

import app.graphql.AdapterContext
import app.graphql.ObjectAdapter
import app.graphql.ScalarAdapters
import app.graphql.json.BufferedJsonWriter
import app.graphql.json.JsonReader
import app.graphql.json.JsonUtils
import app.graphql.json.JsonWriter

object TransferLimitAdapter {
  val RESPONSE_NAMES: List<String> = listOf("limit", "currentVolume", "message", "limitResetAt")

  fun read(reader: JsonReader, customScalarAdapters: AdapterContext): LimitsFragment {
    var limit: LimitsFragment.Limit? = null
    var currentVolume: LimitsFragment.CurrentVolume? = null
    var message: String? = null
    var limitResetAt: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // LimitAdapter.fromJson never calls beginObject, so it is reached through the
        // ObjectAdapter wrapper here instead of being called directly.
        0 -> limit = ObjectAdapter(LimitAdapter, true).fromJson(reader, customScalarAdapters)
        1 -> currentVolume = ObjectAdapter(VolumeAdapter, true).fromJson(reader, customScalarAdapters)
        2 -> message = ScalarAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        3 -> limitResetAt = ScalarAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // limit and currentVolume are required: if either key was absent, the !! throws
    // NullPointerException. message and limitResetAt may stay null.
    return LimitsFragment(
      limit = limit!!,
      currentVolume = currentVolume!!,
      message = message,
      limitResetAt = limitResetAt
    )
  }

  fun write(writer: JsonWriter, customScalarAdapters: AdapterContext, value: LimitsFragment) {
    writer.name("limit")
    // Objects are buffered first unless the writer already builds an in-memory tree
    if (writer !is BufferedJsonWriter) {
      // The fragment goes between its own beginObject and endObject in a fresh buffer. The
      // buffer's root then holds the whole object as one value, which JsonUtils.writeAny copies
      // into writer; the !! throws if root() gives null.
      val bufferedWriter = BufferedJsonWriter()
      bufferedWriter.beginObject()
      LimitAdapter.toJson(bufferedWriter, customScalarAdapters, value.limit)
      bufferedWriter.endObject()
      val root = bufferedWriter.root()!!
      JsonUtils.writeAny(writer, root)
    } else {
      // A BufferedJsonWriter takes the nested object directly, with the same beginObject and
      // endObject framing.
      writer.beginObject()
      LimitAdapter.toJson(writer, customScalarAdapters, value.limit)
      writer.endObject()
    }
    writer.name("currentVolume")
    // currentVolume follows the same two paths as limit, this time with VolumeAdapter inside the
    // object.
    if (writer !is BufferedJsonWriter) {
      val bufferedWriter = BufferedJsonWriter()
      bufferedWriter.beginObject()
      VolumeAdapter.toJson(bufferedWriter, customScalarAdapters, value.currentVolume)
      bufferedWriter.endObject()
      val root = bufferedWriter.root()!!
      JsonUtils.writeAny(writer, root)
    } else {
      writer.beginObject()
      VolumeAdapter.toJson(writer, customScalarAdapters, value.currentVolume)
      writer.endObject()
    }
    // Both names are always written, and stringAdapter receives the value even when it is null.
    writer.name("message")
    ScalarAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.message)
    writer.name("limitResetAt")
    ScalarAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.limitResetAt)
  }

  /** The same read / write as callers holding the minified scalar adapters (d9.y_2) call them (default context). */
  fun read(reader: JsonReader, customScalarAdapters: d9.y_2): LimitsFragment = read(reader, AdapterContext.DEFAULT)
  fun write(writer: JsonWriter, customScalarAdapters: d9.y_2, value: LimitsFragment) = write(writer, AdapterContext.DEFAULT, value)
  fun fromJson(reader: JsonReader, customScalarAdapters: d9.y_2): LimitsFragment = read(reader, AdapterContext.DEFAULT)
  fun toJson(writer: JsonWriter, customScalarAdapters: d9.y_2, value: LimitsFragment) = write(writer, AdapterContext.DEFAULT, value)
}
