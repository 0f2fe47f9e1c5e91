// Stand-in: Apollo's com.apollographql.apollo3.api.Adapter as the adapters written against h9's reader and writer see it, handed on to it.
package app.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** An adapter overrides either the h9 pair or Apollo's own pair; each pair hands on to the other. */
interface Adapter<T> : com.apollographql.apollo3.api.Adapter<T> {
  fun fromJson(reader: h9.JsonReader, customScalarAdapters: CustomScalarAdapters): T =
    fromJson(reader as JsonReader, customScalarAdapters)
  fun toJson(writer: h9.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit =
    toJson(writer as JsonWriter, customScalarAdapters, value)

  /** fromJson / toJson as callers holding the minified scalar adapters (d9.y_2) call them. */
  fun fromJson(reader: h9.JsonReader, customScalarAdapters: d9.y_2): T = fromJson(reader, customScalarAdapters.a)
  fun toJson(writer: h9.JsonWriter, customScalarAdapters: d9.y_2, value: T): Unit = toJson(writer, customScalarAdapters.a, value)

  /** Apollo's obj() as a member, so callers get the app.graphql.ObjectAdapter their adapter() declares. */
  fun obj(buffered: Boolean = false): ObjectAdapter<T> = ObjectAdapter(this, buffered)

  /** The minified p / o (fromJson / toJson) that adapters written on d9.a_2 call. */
  fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): T = fromJson(reader, customScalarAdapters.a)
  fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: T): Unit = toJson(writer, customScalarAdapters.a, value)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
    fromJson(h9.d_2.of(reader), customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit =
    toJson(h9.e_2.of(writer), customScalarAdapters, value)
}
